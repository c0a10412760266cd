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
 * failing. The single-row getters return null when nothing matches, and only the first row when
 * several do.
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
     * @param contentId
     * @return
     */
    @Query("SELECT * FROM booth_base WHERE content_id=:contentId ")
    BoothBaseEntity getBaseById(int contentId);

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
     * @param contentId
     * @return
     */
    @Query("SELECT * FROM booth_search WHERE content_id=:contentId ")
    BoothSearchEntity getSearchById(int contentId);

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
     * @param boothId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE booth_id=:boothId ")
    BoothContentsEntity getByBoothId(int boothId);

    /**
     * 出展者情報（コンテンツ用）を取得（公開期間内、並び順：かな順）
     *
     * @param contentId
     * @param currentTime
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE content_id=:contentId AND visible_start_date<=:currentTime AND visible_end_date>=:currentTime ORDER BY title_kana ASC")
    List<BoothContentsEntity> getContents(int contentId, long currentTime);

    /**
     * 出展者情報（コンテンツ用）を出展者IDで取得
     *
     * @param contentId
     * @param boothId
     * @return
     */
    @Query("SELECT * FROM booth_contents WHERE content_id=:contentId AND booth_id=:boothId ")
    BoothContentsEntity getContentsByBoothId(int contentId, int boothId);

}
