/*
 * Declares batch insert, clear-all and lookup by content id for tweet marquee rows.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.TweetMarqueeEntity;

public interface TweetMarqueeDao {
    void insert(TweetMarqueeEntity... rows);

    void deleteAll();

    TweetMarqueeEntity getById(int contentId);
}
