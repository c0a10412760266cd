/*
 * Declares batch insert, full delete and a single-row lookup by content id for commentary base
 * entities.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;

public interface CommentaryBaseDao {

    void insertBase(CommentaryBaseEntity... entitys);

    void deleteAll();

    CommentaryBaseEntity getCommentaryBase(int contentId);
}
