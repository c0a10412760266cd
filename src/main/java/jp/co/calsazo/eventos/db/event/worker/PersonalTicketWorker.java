package jp.co.calsazo.eventos.db.event.worker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.PersonalTicketEntity;

public class PersonalTicketWorker {
    private final UserDatabase db;

    public PersonalTicketWorker() {
        db = UserDatabase.getInstance();
    }

    public void insert(PersonalTicketEntity... entities) {
        db.PersonalTicketDao().insert(entities);
    }

    public void deleteAll() {
        db.PersonalTicketDao().deleteAll();
    }

    /**
     * The user's tickets of the content that are not canceled, sorted by status (Available, Before,
     * Used, Expired); tickets of the same status keep their id order.
     */
    public List<PersonalTicketEntity> getByContentId(int contentId) {
        List<PersonalTicketEntity> list = db.PersonalTicketDao().getByContentId(contentId);
        Collections.sort(list, (a, b) -> Integer.compare(a.getStatusPriority(), b.getStatusPriority()));
        return list;
    }

    /**
     * Only the tickets whose current status is the given one.
     */
    public List<PersonalTicketEntity> getByContentId(int contentId, PersonalTicketEntity.Status status) {
        List<PersonalTicketEntity> list = new ArrayList<>();
        for (PersonalTicketEntity entity : db.PersonalTicketDao().getByContentId(contentId)) {
            if (entity.getStatus() == status) {
                list.add(entity);
            }
        }
        return list;
    }

    public PersonalTicketEntity getById(int personalTicketId) {
        return db.PersonalTicketDao().getById(personalTicketId);
    }
}
