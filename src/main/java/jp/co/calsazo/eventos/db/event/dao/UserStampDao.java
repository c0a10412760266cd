/*
 * Declares batch insert, clear-all and lookup by content id for user stamp summary rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;

public interface UserStampDao {

    void insertStamp(UserStampSummaryEntity... stampSummaryEntity);

    void deleteAll();

    UserStampSummaryEntity getStampSummaryOfUser(int content_id);
}
