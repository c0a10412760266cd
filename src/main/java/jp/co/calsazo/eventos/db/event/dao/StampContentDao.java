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
     * Returns the collected stamps for one content (non-empty stamp_get_date), leaving out the
     * given stamp_id. The sort compares stamp_get_date as text, descending.
     */
    @Query("SELECT * FROM stamp_contents WHERE stamp_id NOT IN (:stampId) " +
            "AND (stamp_get_date IS NOT NULL AND stamp_get_date !=\'\') " +
            "AND content_id =:conId ORDER BY stamp_get_date DESC")
    List<StampContentsEntity> getAllStampByContentId(int stampId, int conId);

    @Query("SELECT * FROM stamp_contents WHERE " +
            "(stamp_get_date IS NOT NULL AND stamp_get_date !=\'\') " +
            "AND content_id =:conId")
    List<StampContentsEntity> getAllStampByContentId(int conId);

    /**
     * Matches only a stamp not yet collected (NULL or empty date). Returns null when there is
     * none.
     */
    @Query("SELECT * FROM stamp_contents WHERE stamp_id =:stampId " +
           "AND (stamp_get_date IS NULL OR stamp_get_date =\'\') AND content_id =:conId")
    StampContentsEntity getContentByStampId(int stampId, int conId);

    /**
     * Clears every collected stamp across all content_ids. Rows with no date are kept.
     */
    @Query("DELETE FROM stamp_contents WHERE (stamp_get_date IS NOT NULL AND stamp_get_date !=\'\')")
    void deleteAllWidget();

    @Delete
    void delete(StampContentsEntity stampContentsEntity);
}
