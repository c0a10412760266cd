/*
 * Thin read wrapper that gets a content's chat data source through the ContentsDatabase
 * singleton's DAO and returns it unchanged.
 */
package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class ChatWorker {
    private final ContentsDatabase db;

    public ChatWorker() {
        db = ContentsDatabase.getInstance();
    }

    public ChatDataSourceEntity getDataSourceByContentId(int contentId) {
        return db.ChatDataSourceDao().getByContentId(contentId);
    }
}
