/*
 * Room DAO for the stamp_contents table. It inserts with replace on conflict, looks up one row by
 * content id and stamp id, and deletes one row or all rows. It also lists the rows of a content
 * that are visible now, ordered by priority and then name, with an optional row limit.
 */
package jp.co.calsazo.eventos.db.event.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;

@Dao
public interface StampContentDao {
    //insert stamp
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContent(StampContentsEntity... stamp);

    /**
     * Returns the prizes of one content that are visible now, at most limit rows (-1: all). The
     * visible dates are compared as text with CURRENT_TIMESTAMP.
     */
    @Query("SELECT * FROM stamp_contents WHERE content_id=:content_id AND ((period_visible = 1 " +
            "AND (visible_start_date IS NULL OR visible_start_date == '' OR visible_start_date <= CURRENT_TIMESTAMP) " +
            "AND (visible_end_date IS NULL OR visible_end_date == '' OR visible_end_date >= CURRENT_TIMESTAMP)) " +
            "OR period_visible = 0) ORDER BY priority ASC, name ASC  LIMIT:limit ")
    List<StampContentsEntity> getAllStampByContentId(int content_id, int limit);

    /**
     * Same filter as the limited overload but returns every match. A row is kept when
     * period_visible is 0, or when it is 1 and each date bound is null, empty or satisfied.
     */
    @Query("SELECT * FROM stamp_contents WHERE content_id=:content_id AND ((period_visible = 1 " +
            "AND (visible_start_date IS NULL OR visible_start_date == '' OR visible_start_date <= CURRENT_TIMESTAMP) " +
            "AND (visible_end_date IS NULL OR visible_end_date == '' OR visible_end_date >= CURRENT_TIMESTAMP)) " +
            "OR period_visible = 0)  ORDER BY priority ASC, name ASC")
    List<StampContentsEntity> getAllStampByContentId(int content_id);

    /**
     * Returns null when there is none.
     */
    @Query("SELECT * FROM stamp_contents WHERE content_id=:content_id AND stamp_id=:stamp_id ")
    StampContentsEntity getContentByStampId(int content_id, int stamp_id);

    /**
     * Clears the whole table, across every content_id.
     */
    @Query("DELETE FROM stamp_contents")
    void deleteAllWidget();

    /**
     * Removes the row that matches the given entity's primary key.
     */
    @Delete
    void delete(StampContentsEntity stampContentsEntity);
}
