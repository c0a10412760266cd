/*
 * Reads the stored login settings through the ContentsDatabase DAO and returns them unchanged.
 */
package jp.co.calsazo.eventos.db.event.worker;

import jp.co.calsazo.eventos.db.base.entity.LoginEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class LoginWorker {
    private final ContentsDatabase db;

    public LoginWorker() {
        db = ContentsDatabase.getInstance();
    }

    public LoginEntity get() {
        return db.LoginDao().get();
    }
}
