/*
 * Reads a united web link content from the shared ContentsDatabase by content id. One query
 * returns the base row with its settings and another returns the list of link rows. The two reads
 * are separate queries, not one transaction.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkBaseEntity;
import jp.co.calsazo.eventos.db.base.entity.UnitedWebLinkEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class UnitedWebLinkWorker {
    private final ContentsDatabase db;

    public UnitedWebLinkWorker() {
        db = ContentsDatabase.getInstance();
    }

    public UnitedWebLinkBaseEntity getBaseByContentId(int contentId) {
        return db.UnitedWebLinkBaseDao().getByContentId(contentId);
    }

    public List<UnitedWebLinkEntity> getByContentId(int contentId) {
        return db.UnitedWebLinkDao().getByContentId(contentId);
    }
}
