/*
 * Contract for inserting, clearing and reading content update timestamp rows.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.ContentUpdatedAtEntity;

public interface ContentUpdatedAtDao {
    void insert(ContentUpdatedAtEntity... entities);

    void deleteAll();

    ContentUpdatedAtEntity get();
}
