package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import jp.co.calsazo.eventos.db.event.entity.BoothBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.BoothSearchEntity;

/**
 * Every insert uses REPLACE, so a row whose key matches an existing one overwrites it rather than
 * failing. Every booth_contents query also filters on language_id, so rows stored under another
 * language are never returned. The single-row getters return null when nothing matches, and only
 * the first row when several do. getByBoothId filters on event_name_id, not booth_id. The IN (...)
 * queries have no ORDER BY, so SQLite decides the row order; an empty id array yields an empty
 * list. In the keyword queries, '%' and '_' inside keyWords act as LIKE wildcards, and SQLite's
 * default LIKE ignores case only for ASCII letters. An empty keyword matches every non-null column
 * value, and a null keyword makes the condition NULL, so no rows come back. The
 * category-plus-keyword variant searches booth_code, the three tags and the three photo texts, but
 * not name.
 */
@Dao
public interface BoothDao {

    /**
     * 出展者情報（ベース）を追加
     *
     * @param entitys
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBase(BoothBaseEntity... entitys);

    /**
     * 出展者情報（ベース）を全て削除
     */
    @Query("DELETE FROM booth_base")
    void deleteAllBase();

    /**
     * 出展者情報（ベース）を取得
     *
     * @param boothId
     * @return
     */
    @Query("SELECT * FROM booth_base WHERE booth_id=:boothId ")
    BoothBaseEntity getBaseById(int boothId);

    /**
     * 出展者情報（検索登録用）を追加
     *
     * @param entitys
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSearch(BoothSearchEntity... entitys);

    /**
     * 出展者情報（検索登録用）を全て削除
     */
    @Query("DELETE FROM booth_search")
    void deleteAllSearch();

    /**
     * 出展者情報（検索登録用）を取得
     *
     * @param boothId
     * @return
     */
    @Query("SELECT * FROM booth_search WHERE booth_id=:boothId ")
    BoothSearchEntity getSearchById(int boothId);

    /**
     * 出展者情報（コンテンツ用）を追加
     *
     * @param entitys
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContents(BoothContentsEntity... entitys);

    /**
     * 出展者情報（コンテンツ用）を全て削除
     */
    @Query("DELETE FROM booth_contents")
    void deleteAllContents();

    /**
     * 出展者情報（コンテンツ用）を取得（開催判定なし）
     *
     * @param eventNameId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_name_id=:eventNameId AND language_id=:lang ")
    BoothContentsEntity getByBoothId(int eventNameId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（並び順順：未指定）
     *
     * @param eventId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND language_id=:lang ORDER BY division_id,sort_no ASC")
    List<BoothContentsEntity> getContents(int eventId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（並び順：登録順）
     *
     * @param eventId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND language_id=:lang ORDER BY division_id,sort_no ASC")
    List<BoothContentsEntity> getContentsOrderKana(int eventId, long lang);

    /**
     * ピックアップ情報（コンテンツ用）を取得（並び順順：未指定）
     *
     * @param eventId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND pickup_flag=1 AND language_id=:lang ORDER BY division_id,sort_no ASC")
    List<BoothContentsEntity> getPickupContents(int eventId, long lang);

    /**
     * ピックアップ情報（コンテンツ用）を取得（区分指定）
     *
     * @param eventId
     * @param divisionId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND division_id=:divisionId AND pickup_flag=1 AND language_id=:lang ORDER BY division_id,sort_no ASC")
    List<BoothContentsEntity> getPickupContents(int eventId, int divisionId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（区分・並び順順）
     * 区分が紐づくものは全て区分内で並び、その後紐づくもの無しが並ぶ
     *
     * @param eventId
     * @param divisionId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND division_id=:divisionId AND language_id=:lang ORDER BY category_id ASC,sort_no ASC")
    List<BoothContentsEntity> getContentsByDivisionId(int eventId, int divisionId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（区分・登録順順）
     * 区分が紐づくものは全て区分内で並び、その後紐づくもの無しが並ぶ
     *
     * @param eventId
     * @param divisionId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND division_id=:divisionId AND language_id=:lang ORDER BY category_id ASC,sort_no ASC")
    List<BoothContentsEntity> getContentsByDivisionIdOrderKana(int eventId, int divisionId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（カテゴリ・リスト版）
     * 区分が紐づくものは全て区分内で並び、その後紐づくもの無しが並ぶ
     *
     * @param eventId
     * @param categoryId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND category_id=:categoryId AND language_id=:lang ORDER BY sort_no ASC")
    List<BoothContentsEntity> getContentsByCategoryId(int eventId, int categoryId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（区分+カテゴリ・リスト版）
     * 区分が紐づくものは全て区分内で並び、その後紐づくもの無しが並ぶ
     *
     * @param eventId
     * @param divisionId
     * @param categoryId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND division_id=:divisionId AND category_id=:categoryId AND language_id=:lang ORDER BY sort_no ASC")
    List<BoothContentsEntity> getContentsByCategoryId(int eventId, int divisionId, int categoryId, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（カテゴリの複数指定【並び順：指定順】）
     *
     * @param eventId
     * @param categoryIds トピック登録されている最新情報を取得するのに利用
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND category_id in (:categoryIds) AND language_id=:lang")
    List<BoothContentsEntity> getContentsByCategoryIds(int eventId, int[] categoryIds, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（区分+カテゴリの複数指定【並び順：指定順】）
     *
     * @param eventId
     * @param divisionId 区分
     * @param categoryIds
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND division_id=:divisionId AND category_id in (:categoryIds) AND language_id=:lang")
    List<BoothContentsEntity> getContentsByCategoryIds(int eventId, int divisionId, int[] categoryIds, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（キーワード検索用）
     *
     * @param eventId
     * @param keyWords
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND name LIKE '%'||:keyWords||'%' AND language_id=:lang ORDER BY division_id,sort_no ASC")
    List<BoothContentsEntity> getContentsByKeyword(int eventId, String keyWords, long lang);

    /**
     * 出展者情報（コンテンツ用）を取得（カテゴリ + キーワード検索用）
     * 区分が紐づくものは全て区分内で並び、その後紐づくもの無しが並ぶ
     *
     * @param eventId
     * @param categoryId
     * @param keyWords
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND category_id=:categoryId AND (booth_code LIKE '%'||:keyWords||'%' OR tag1 LIKE '%'||:keyWords||'%' OR tag2 LIKE '%'||:keyWords||'%' OR tag3 LIKE '%'||:keyWords||'%' OR photo_text1 LIKE '%'||:keyWords||'%' OR photo_text2 LIKE '%'||:keyWords||'%' OR photo_text3 LIKE '%'||:keyWords||'%') AND language_id=:lang ORDER BY division_id,sort_no ASC")
    List<BoothContentsEntity> getContentsByKeyword(int eventId, int categoryId, String keyWords, long lang);

    /**
     * お気に入りUserListIdの複数指定【並び順：指定順】）
     *
     * @param eventId
     * @param userListIds お気に入り登録されている最新情報を取得するのに利用
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND user_list_id in (:userListIds) AND language_id=:lang ")
    List<BoothContentsEntity> getContentsByBoothIds(int eventId, int[] userListIds, long lang);

    /**
     * 出展者情報（コンテンツ用）を出展者IDで取得
     *
     * @param eventId
     * @param boothId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE event_id=:eventId AND booth_id=:boothId AND language_id=:lang ")
    BoothContentsEntity getContentsByBoothId(int eventId, int boothId, long lang);

}
