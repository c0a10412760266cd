/*
 * A Room database for data the user produces within an event. It is separate from
 * ContentsDatabase, which importContents clears table by table; nothing in that import touches
 * this one. getInstance builds it lazily, and each abstract accessor returns a DAO generated by
 * Room.
 */
package jp.co.calsazo.eventos.db.event;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.db.base.dao.PersonalProfileDao;
import jp.co.calsazo.eventos.db.event.dao.FavoriteDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapFloorDownloadDao;
import jp.co.calsazo.eventos.db.event.dao.LiveMapSearchHistoryDao;
import jp.co.calsazo.eventos.db.event.dao.MatchViewerContentsBrowsedDao;
import jp.co.calsazo.eventos.db.event.dao.PersonalTicketDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireAnswerDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireAnswerFinishedDao;
import jp.co.calsazo.eventos.db.event.dao.SearchHistoryDao;
import jp.co.calsazo.eventos.db.event.dao.UserCouponDao;
import jp.co.calsazo.eventos.db.event.dao.UserStampDao;
import jp.co.calsazo.eventos.db.event.dao.ViewHistoryDao;

/**
 * The user's own data of the event (favourites, histories, answers, stamps, tickets). Room's
 * concrete subclass is UserDatabase_Impl.
 */
public abstract class UserDatabase extends RoomDatabase {
    /**
     * File name Room opens. A different name would open a new, empty database, and the old file
     * would not be read.
     */
    private static final String DATABASE_NAME = "user.db";

    /**
     * Set only inside the synchronized getInstance and kept for the life of the process.
     */
    private static UserDatabase instance;

    /**
     * The one database object of the app, built on first use. Screens read it on the main thread.
     */
    public static synchronized UserDatabase getInstance() {
        // Because the method is synchronized, concurrent first calls build only one database.
        // allowMainThreadQueries removes Room's main-thread check, so a slow query here blocks the
        // UI thread.
        if (instance == null) {
            instance = Room.databaseBuilder(ApplicationController.getInstance(), UserDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract FavoriteDao FavoriteDao();

    public abstract ViewHistoryDao ViewHistoryDao();

    public abstract SearchHistoryDao SearchHistoryDao();

    public abstract UserCouponDao UserCouponDao();

    public abstract QuestionnaireAnswerDao QuestionnaireAnswerDao();

    public abstract QuestionnaireAnswerFinishedDao QuestionnaireAnswerFinishedDao();

    public abstract LiveMapFloorDownloadDao LiveMapFloorDownloadDao();

    public abstract LiveMapSearchHistoryDao LiveMapSearchHistoryDao();

    /**
     * The accessor is named StampUserDao while its type is UserStampDao; callers use the accessor
     * name.
     */
    public abstract UserStampDao StampUserDao();

    public abstract PersonalProfileDao PersonalProfileDao();

    public abstract PersonalTicketDao PersonalTicketDao();

    public abstract MatchViewerContentsBrowsedDao MatchViewerContentsBrowsedDao();
}
