/*
 * Declares batch insert, full delete, a list by content id and a single lookup by commentary id
 * for commentary contents.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;

public interface CommentaryContentDao {

    void insert(CommentaryContentEntity... rows);

    void deleteAll();

    List<CommentaryContentEntity> getListContent(int contentId);

    CommentaryContentEntity getDetailContent(int commentaryId);
}
