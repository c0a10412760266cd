/*
 * Declares batch insert and clear-all operations for staff announcement rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.StaffAnnouncementEntity;

public interface StaffAnnouncementDao {
    void insert(StaffAnnouncementEntity... rows);

    void deleteAll();
}
