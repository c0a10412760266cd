/*
 * Declares bulk insertion, whole-table deletion and single-row reading for AdvertiseEntity rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.AdvertiseEntity;

public interface AdvertiseDao {
    void insert(AdvertiseEntity... rows);

    void deleteAll();

    AdvertiseEntity get();
}
