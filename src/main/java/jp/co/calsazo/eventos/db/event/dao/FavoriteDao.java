/*
 * Declares storage for favorites identified by module id, content id and detail id: insert, list
 * all favorites for one module and content, fetch one favorite, and delete one favorite.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.FavoriteEntity;

public interface FavoriteDao {
    void insert(FavoriteEntity... rows);

    /**
     * The implementation returns the matches newest first by update_date, and an empty list when
     * none match.
     */
    List<FavoriteEntity> getByContentId(int moduleId, int contentId);

    FavoriteEntity get(int moduleId, int contentId, int detailId);

    void delete(int moduleId, int contentId, int detailId);
}
