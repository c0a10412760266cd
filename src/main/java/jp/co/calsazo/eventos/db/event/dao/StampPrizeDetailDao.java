/*
 * Declares batch insert, clear-all and lookup by content id for stamp prize detail rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.StampPrizeDetailEntity;

public interface StampPrizeDetailDao {

    void insertPrizeDetail(StampPrizeDetailEntity... item);

    void deleteAll();

    StampPrizeDetailEntity getPrizeDetail(int contentId);
}
