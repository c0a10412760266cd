/*
 * Declares storage of commentator profile rows: inserting any number at once, clearing them all,
 * and reading the profiles of one content's commentator.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CommentaryProfileEntity;

public interface CommentaryProfileDao {

    void insertProfile(CommentaryProfileEntity... profile);

    void deleteAll();

    List<CommentaryProfileEntity> getCommentaryProfiles(int contents_id, int commentary_id);
}
