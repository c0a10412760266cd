/*
 * Declares insert, delete-all and lookup-by-content-ID operations for chat_data_source rows.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;

public interface ChatDataSourceDao {
    void insert(ChatDataSourceEntity... entities);

    void deleteAll();

    ChatDataSourceEntity getByContentId(int contentId);
}
