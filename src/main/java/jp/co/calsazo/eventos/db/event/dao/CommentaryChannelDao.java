/*
 * Declares commentary channel storage: batch insert, toggling a channel's join flag, full delete,
 * and lookups by commentary id and date, by channel id, or by join flag.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CommentaryChannelContentEntity;

public interface CommentaryChannelDao {

    void insertChannel(CommentaryChannelContentEntity... entitys);

    void updateJoinChannel(int id, boolean isJoin);

    void deleteAll();

    List<CommentaryChannelContentEntity> getChannel(int commentaryId, String currentDate);

    CommentaryChannelContentEntity getChannelDetail(int channelContentId);

    List<CommentaryChannelContentEntity> getChannelJoin(boolean isJoin);
}
