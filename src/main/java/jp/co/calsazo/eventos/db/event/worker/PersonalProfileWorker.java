/*
 * Thin wrapper over the personal profile DAO of the shared UserDatabase instance, used to clear,
 * insert and read profiles filtered by the share flag.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.PersonalProfileEntity;
import jp.co.calsazo.eventos.db.event.UserDatabase;

public class PersonalProfileWorker {
    private final UserDatabase db;

    public PersonalProfileWorker() {
        db = UserDatabase.getInstance();
    }

    public void deleteAll() {
        db.PersonalProfileDao().deleteAll();
    }

    public void insert(PersonalProfileEntity... entities) {
        db.PersonalProfileDao().insert(entities);
    }

    /**
     * Existence is tested by running the full getAll query and checking whether the list is empty.
     */
    public boolean isExist(boolean isShare) {
        return !db.PersonalProfileDao().getAll(isShare).isEmpty();
    }

    public List<PersonalProfileEntity> getAll(boolean isShare) {
        return db.PersonalProfileDao().getAll(isShare);
    }
}
