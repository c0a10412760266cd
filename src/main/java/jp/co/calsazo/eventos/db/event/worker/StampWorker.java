/*
 * Reads stamp data per content and keeps the user's stamp counts. Base settings, prizes, the stamp
 * list and the widget come from the shared ContentsDatabase. The user's point and voucher counts
 * live in the UserDatabase. updateUserSummary reads the stored summary row, overlays the counts it
 * is given and writes the whole entity back through insertStamp.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.UserDatabase;
import jp.co.calsazo.eventos.db.event.entity.StampBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.StampContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.StampListEntity;
import jp.co.calsazo.eventos.db.event.entity.StampWidgetEntity;
import jp.co.calsazo.eventos.db.event.entity.UserStampSummaryEntity;

public class StampWorker {
    private final ContentsDatabase db;
    /**
     * Per-user counts are kept in this second database, apart from the contents data.
     */
    private final UserDatabase userDb;

    public StampWorker() {
        db = ContentsDatabase.getInstance();
        userDb = UserDatabase.getInstance();
    }

    public StampBaseEntity getBaseModel(int contentId) {
        return db.StampBaseDao().getBaseById(contentId);
    }

    /**
     * The prizes visible now, at most limit of them; -1 gives all.
     */
    public List<StampContentsEntity> getPrizeContents(int contentId, int limit) {
        return db.StampContentDao().getAllStampByContentId(contentId, limit);
    }

    public StampListEntity getStampList(int contentId) {
        return db.StampListDao().getStampList(contentId);
    }

    public StampWidgetEntity getWidgetContent(int contentId) {
        return db.StampWidgetDao().getWidgetByContentId(contentId);
    }

    public UserStampSummaryEntity getUserSummary(int contentId) {
        return userDb.StampUserDao().getStampSummaryOfUser(contentId);
    }

    /**
     * Stores the user's counts for one content. A value of -1 keeps the stored one (0 when there
     * is no row yet).
     */
    public void updateUserSummary(int contentId, int current, int total, int voucher) {
        // The stored row is read first so that counts passed as -1 keep their stored values in the
        // entity that is written back.
        UserStampSummaryEntity entity = userDb.StampUserDao().getStampSummaryOfUser(contentId);
        if (entity == null) {
            entity = new UserStampSummaryEntity();
            entity.content_id = contentId;
        }
        // Example: with stored counts 5, 12 and 1, a call with (7, -1, -1) writes 7, 12 and 1.
        // With no stored row, the same call writes 7 and leaves the other two fields at a new
        // entity's values.
        if (current != -1) {
            entity.current_stamp_point_quantity = current;
        }
        if (total != -1) {
            entity.total_stamp_point_quantity = total;
        }
        if (voucher != -1) {
            entity.voucher_quantity = voucher;
        }
        // The whole entity is written. Fields that were not passed survive only because they were
        // copied from the read above.
        userDb.StampUserDao().insertStamp(entity);
    }
}
