/*
 * Reads the profile share rows from the shared ContentsDatabase instance. isExist loads the whole
 * list only to test whether it is empty, so it costs as much as getAll.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class ProfileShareWorker {
    private final ContentsDatabase db;

    public ProfileShareWorker() {
        db = ContentsDatabase.getInstance();
    }

    public boolean isExist() {
        return !db.ProfileShareDao().getAll().isEmpty();
    }

    public List<ProfileShareEntity> getAll() {
        return db.ProfileShareDao().getAll();
    }
}
