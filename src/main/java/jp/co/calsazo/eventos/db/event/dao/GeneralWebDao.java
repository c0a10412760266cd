package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.base.entity.GeneralWebEntity;

/**
 * Declares storage for general web content: batch insert, clearing the table, and lookup of one
 * row by content id.
 */
public interface GeneralWebDao {
    void insert(GeneralWebEntity... rows);

    void deleteAll();

    GeneralWebEntity getByContentId(int contentId);
}
