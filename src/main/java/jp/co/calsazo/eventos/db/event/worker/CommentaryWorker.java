/*
 * Reads commentary data from the ContentsDatabase singleton. It fetches a content's base settings,
 * its commentators with their profile items, one commentator's detail, and the channels visible at
 * the current time. It also reads and writes the per-channel join flag and lists the NG words.
 * Each method goes straight to one DAO, except getListContent, which runs one extra profile query
 * for each commentator.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.common.module.EVDate;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;
import jp.co.calsazo.eventos.db.event.entity.CommentaryContentEntity;
import jp.co.calsazo.eventos.db.event.entity.NGWordsEntity;

public class CommentaryWorker {
    private final ContentsDatabase db;

    public CommentaryWorker() {
        db = ContentsDatabase.getInstance();
    }

    public CommentaryBaseEntity getBase(int contentId) {
        return db.CommentaryBaseDao().getCommentaryBase(contentId);
    }

    /**
     * The commentators of the content, each with its profile items.
     */
    public List<CommentaryContentEntity> getListContent(int contentId) {
        // The list comes back and is filled in place, so callers get the same entity objects the
        // DAO returned.
        List<CommentaryContentEntity> list = db.CommentaryContentDao().getListContent(contentId);
        for (CommentaryContentEntity entity : list) {
            // This is one profile query per commentator, so a content with 5 commentators costs 6
            // queries in all. The profiles are looked up by both contentId and commentary_id.
            entity.arrProfileInfo = db.CommentaryProfileDao().getCommentaryProfiles(contentId, entity.commentary_id);
        }
        return list;
    }

    public CommentaryContentEntity getDetailContent(int commentaryId) {
        return db.CommentaryContentDao().getDetailContent(commentaryId);
    }

    /**
     * The channels of the commentator that are visible now (the stored dates are
     * "yyyy-MM-dd HH:mm:ss" text).
     */
    public List<CommentaryChannelContentEntity> getChannelInfo(int commentaryId) {
        // EVDate is built fresh on each call, so the time the channels are checked against is the
        // moment of this call.
        return db.CommentaryChannelDao().getChannel(commentaryId, new EVDate().jsonString());
    }

    /**
     * Sets the join flag on the channel row with this id. getChannelJoin then selects by that flag
     * alone, across every commentator.
     */
    public void updateJoinChannel(int id, boolean isJoin) {
        db.CommentaryChannelDao().updateJoinChannel(id, isJoin);
    }

    public List<CommentaryChannelContentEntity> getChannelJoin(boolean isJoin) {
        return db.CommentaryChannelDao().getChannelJoin(isJoin);
    }

    /**
     * No content id is passed, so the words returned are not limited to one content.
     */
    public List<NGWordsEntity> getNgWords() {
        return db.NGWordsDao().getListWord();
    }
}
