/*
 * Declares inserting, deleting and reading web link entities: listing all of them, listing by
 * content id, or fetching one by web link id.
 */
package jp.co.calsazo.eventos.db.base.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.WebLinkEntity;

public interface WebLinkDao {
    void insert(WebLinkEntity... entities);

    void delete(WebLinkEntity entity);

    void deleteAll();

    List<WebLinkEntity> getAll();

    List<WebLinkEntity> getByContentId(int contentId);

    WebLinkEntity getById(int webLinkId);
}
