/*
 * Declares inserting any number of web link base entities at once and deleting all of them.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.WebLinkBaseEntity;

public interface WebLinkBaseDao {
    void insert(WebLinkBaseEntity... entities);

    void deleteAll();
}
