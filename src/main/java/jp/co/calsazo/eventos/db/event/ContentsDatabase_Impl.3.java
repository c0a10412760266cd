package jp.co.calsazo.eventos.db.event;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao;
import jp.co.calsazo.eventos.db.base.dao.ContentUpdatedAtDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao;
import jp.co.calsazo.eventos.db.base.dao.ContentsInfoDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.base.dao.ImageDao;
import jp.co.calsazo.eventos.db.base.dao.ImageDao_ContentsDatabase_Impl;
import jp.co.calsazo.eventos.db.event.dao.BoothDao;
import jp.co.calsazo.eventos.db.event.dao.BoothDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.DigestDao;
import jp.co.calsazo.eventos.db.event.dao.DigestDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.EventDao;
import jp.co.calsazo.eventos.db.event.dao.EventDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.LinkDao;
import jp.co.calsazo.eventos.db.event.dao.LinkDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.MenuDao;
import jp.co.calsazo.eventos.db.event.dao.MenuDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireDao;
import jp.co.calsazo.eventos.db.event.dao.QuestionnaireDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.ScheduleDao;
import jp.co.calsazo.eventos.db.event.dao.ScheduleDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.SnsDao;
import jp.co.calsazo.eventos.db.event.dao.SnsDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TabDao;
import jp.co.calsazo.eventos.db.event.dao.TabDao_Impl;
import jp.co.calsazo.eventos.db.event.dao.TweetMarqueeDao;
import jp.co.calsazo.eventos.db.event.dao.TweetMarqueeDao_Impl;

/**
 * Database holding the event content tables. Each DAO below is created on first request and then
 * reused for the life of this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentsDatabase_Impl extends ContentsDatabase {
  // Volatile so a thread that sees a non-null DAO in the unlocked check also sees it fully
  // constructed. The same holds for every DAO field below.
  private volatile ContentUpdatedAtDao _contentUpdatedAtDao;

  private volatile EventDao _eventDao;

  private volatile DigestDao _digestDao;

  private volatile ImageDao _imageDao;

  private volatile TabDao _tabDao;

  private volatile BoothDao _boothDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile SnsDao _snsDao;

  private volatile LinkDao _linkDao;

  private volatile TweetMarqueeDao _tweetMarqueeDao;

  private volatile QuestionnaireDao _questionnaireDao;

  private volatile MenuDao _menuDao;

  private volatile ContentsInfoDao _contentsInfoDao;

  // Only tables named here can notify observers. A table added to the schema but left out of this
  // list will not trigger refreshes when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no table is mapped to a shadow table and no view depends on these
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Keep this list in step with the DELETE statements in clearAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "content_updated_at","events","contents_info","tab","menu_list","menu_child_list","digest","images","booth_base","booth_search","booth_contents","schedule_base","schedule_search","schedule_contents","link","sns","tweet_marquee","questionnaire","advertise","general_web","division","division_ref","category","category_ref","place","theme_color","staff_announcement","coupon","map_link_base","map_link_contents","favorite_contents","content_modules","numbered_ticket","appvisor_push_cooperation","beacapp_cooperation","report_rss","force_update","passcode","information","information_base","information_widget","web_link","web_link_base","web_link_widget","united_web_link","united_web_link_base","united_web_link_widget","web_page","web_page_widget","chat_data_source","booth_widget","schedule_widget","booth_widget_category","schedule_widget_category","sns_widget","questionnaire_widget","coupon_widget","live_map_base","live_map_drawer_layout","live_map_floor","live_map_spot","live_map_venue","live_map_widget","live_map_purpose","live_map_guide","profile_share","login","terms","ticket_list","ticket_widget","ticket","stamp_bases","stamp_contents","stamp_widgets","stamp_prize_detail","stamp_lists","summary_widgets","summary_details","match_viewer_base","match_viewer_widget","match_viewer_progress","match_viewer_statistics","match_viewer_contents","match_viewer_streaming","match_viewer_streaming_video","match_viewer_streaming_qualities","commentary_contents","commentary_base","commentary_channel_contents","commentary_profiles","ng_word");
  }

  // Empties every content table in one transaction, then compacts the file. Blocking work, so it
  // refuses to run on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back all
    // deletes together. Readers then never see a partly cleared database.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `content_updated_at`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `contents_info`");
      _db.execSQL("DELETE FROM `tab`");
      _db.execSQL("DELETE FROM `menu_list`");
      _db.execSQL("DELETE FROM `menu_child_list`");
      _db.execSQL("DELETE FROM `digest`");
      _db.execSQL("DELETE FROM `images`");
      _db.execSQL("DELETE FROM `booth_base`");
      _db.execSQL("DELETE FROM `booth_search`");
      _db.execSQL("DELETE FROM `booth_contents`");
      _db.execSQL("DELETE FROM `schedule_base`");
      _db.execSQL("DELETE FROM `schedule_search`");
      _db.execSQL("DELETE FROM `schedule_contents`");
      _db.execSQL("DELETE FROM `link`");
      _db.execSQL("DELETE FROM `sns`");
      _db.execSQL("DELETE FROM `tweet_marquee`");
      _db.execSQL("DELETE FROM `questionnaire`");
      _db.execSQL("DELETE FROM `advertise`");
      _db.execSQL("DELETE FROM `general_web`");
      _db.execSQL("DELETE FROM `division`");
      _db.execSQL("DELETE FROM `division_ref`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `category_ref`");
      _db.execSQL("DELETE FROM `place`");
      _db.execSQL("DELETE FROM `theme_color`");
      _db.execSQL("DELETE FROM `staff_announcement`");
      _db.execSQL("DELETE FROM `coupon`");
      _db.execSQL("DELETE FROM `map_link_base`");
      _db.execSQL("DELETE FROM `map_link_contents`");
      _db.execSQL("DELETE FROM `favorite_contents`");
      _db.execSQL("DELETE FROM `content_modules`");
      _db.execSQL("DELETE FROM `numbered_ticket`");
      _db.execSQL("DELETE FROM `appvisor_push_cooperation`");
      _db.execSQL("DELETE FROM `beacapp_cooperation`");
      _db.execSQL("DELETE FROM `report_rss`");
      _db.execSQL("DELETE FROM `force_update`");
      _db.execSQL("DELETE FROM `passcode`");
      _db.execSQL("DELETE FROM `information`");
      _db.execSQL("DELETE FROM `information_base`");
      _db.execSQL("DELETE FROM `information_widget`");
      _db.execSQL("DELETE FROM `web_link`");
      _db.execSQL("DELETE FROM `web_link_base`");
      _db.execSQL("DELETE FROM `web_link_widget`");
      _db.execSQL("DELETE FROM `united_web_link`");
      _db.execSQL("DELETE FROM `united_web_link_base`");
      _db.execSQL("DELETE FROM `united_web_link_widget`");
      _db.execSQL("DELETE FROM `web_page`");
      _db.execSQL("DELETE FROM `web_page_widget`");
      _db.execSQL("DELETE FROM `chat_data_source`");
      _db.execSQL("DELETE FROM `booth_widget`");
      _db.execSQL("DELETE FROM `schedule_widget`");
      _db.execSQL("DELETE FROM `booth_widget_category`");
      _db.execSQL("DELETE FROM `schedule_widget_category`");
      _db.execSQL("DELETE FROM `sns_widget`");
      _db.execSQL("DELETE FROM `questionnaire_widget`");
      _db.execSQL("DELETE FROM `coupon_widget`");
      _db.execSQL("DELETE FROM `live_map_base`");
      _db.execSQL("DELETE FROM `live_map_drawer_layout`");
      _db.execSQL("DELETE FROM `live_map_floor`");
      _db.execSQL("DELETE FROM `live_map_spot`");
      _db.execSQL("DELETE FROM `live_map_venue`");
      _db.execSQL("DELETE FROM `live_map_widget`");
      _db.execSQL("DELETE FROM `live_map_purpose`");
      _db.execSQL("DELETE FROM `live_map_guide`");
      _db.execSQL("DELETE FROM `profile_share`");
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `terms`");
      _db.execSQL("DELETE FROM `ticket_list`");
      _db.execSQL("DELETE FROM `ticket_widget`");
      _db.execSQL("DELETE FROM `ticket`");
      _db.execSQL("DELETE FROM `stamp_bases`");
      _db.execSQL("DELETE FROM `stamp_contents`");
      _db.execSQL("DELETE FROM `stamp_widgets`");
      _db.execSQL("DELETE FROM `stamp_prize_detail`");
      _db.execSQL("DELETE FROM `stamp_lists`");
      _db.execSQL("DELETE FROM `summary_widgets`");
      _db.execSQL("DELETE FROM `summary_details`");
      _db.execSQL("DELETE FROM `match_viewer_base`");
      _db.execSQL("DELETE FROM `match_viewer_widget`");
      _db.execSQL("DELETE FROM `match_viewer_progress`");
      _db.execSQL("DELETE FROM `match_viewer_statistics`");
      _db.execSQL("DELETE FROM `match_viewer_contents`");
      _db.execSQL("DELETE FROM `match_viewer_streaming`");
      _db.execSQL("DELETE FROM `match_viewer_streaming_video`");
      _db.execSQL("DELETE FROM `match_viewer_streaming_qualities`");
      _db.execSQL("DELETE FROM `commentary_contents`");
      _db.execSQL("DELETE FROM `commentary_base`");
      _db.execSQL("DELETE FROM `commentary_channel_contents`");
      _db.execSQL("DELETE FROM `commentary_profiles`");
      _db.execSQL("DELETE FROM `ng_word`");
      // Reached only when every DELETE succeeded. Without it the rollback in endTransaction would
      // undo them all.
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM still run after a failed or rolled-back clear, because they sit
      // in finally.
      super.endTransaction();
      // Copies the write-ahead log back into the main file, so the VACUUM that follows compacts
      // the cleared data. The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller opened an outer transaction, this
      // call is still inside it after endTransaction, and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read handles the common case without taking a lock.
  // The second check, under the lock, stops two threads from each building a DAO. Every getter
  // below follows this pattern.
  @Override
  public ContentUpdatedAtDao ContentUpdatedAtDao() {
    if (_contentUpdatedAtDao != null) {
      return _contentUpdatedAtDao;
    } else {
      // Every getter locks on the database object itself, so first-time creation of different DAOs
      // is serialised against one another.
      synchronized(this) {
        if(_contentUpdatedAtDao == null) {
          // The ContentsDatabase-suffixed implementation lives in the shared base dao package
          // rather than this package's dao classes. The same applies to ContentsInfoDao and
          // ImageDao.
          _contentUpdatedAtDao = new ContentUpdatedAtDao_ContentsDatabase_Impl(this);
        }
        // Returned from inside the lock so the caller gets the instance stored by whichever thread
        // created it first.
        return _contentUpdatedAtDao;
      }
    }
  }

  @Override
  public EventDao EventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public ContentsInfoDao ContentsInfoDao() {
    if (_contentsInfoDao != null) {
      return _contentsInfoDao;
    } else {
      synchronized(this) {
        if(_contentsInfoDao == null) {
          _contentsInfoDao = new ContentsInfoDao_ContentsDatabase_Impl(this);
        }
        return _contentsInfoDao;
      }
    }
  }

  @Override
  public TabDao TabDao() {
    if (_tabDao != null) {
      return _tabDao;
    } else {
      synchronized(this) {
        if(_tabDao == null) {
          _tabDao = new TabDao_Impl(this);
        }
        return _tabDao;
      }
    }
  }

  @Override
  public MenuDao MenuDao() {
    if (_menuDao != null) {
      return _menuDao;
    } else {
      synchronized(this) {
        if(_menuDao == null) {
          _menuDao = new MenuDao_Impl(this);
        }
        return _menuDao;
      }
    }
  }

  @Override
  public DigestDao DigestDao() {
    if (_digestDao != null) {
      return _digestDao;
    } else {
      synchronized(this) {
        if(_digestDao == null) {
          _digestDao = new DigestDao_Impl(this);
        }
        return _digestDao;
      }
    }
  }

  @Override
  public ImageDao ImageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_ContentsDatabase_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public BoothDao BoothDao() {
    if (_boothDao != null) {
      return _boothDao;
    } else {
      synchronized(this) {
        if(_boothDao == null) {
          _boothDao = new BoothDao_Impl(this);
        }
        return _boothDao;
      }
    }
  }

  @Override
  public ScheduleDao ScheduleDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDao_Impl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public LinkDao LinkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  @Override
  public SnsDao SnsDao() {
    if (_snsDao != null) {
      return _snsDao;
    } else {
      synchronized(this) {
        if(_snsDao == null) {
          _snsDao = new SnsDao_Impl(this);
        }
        return _snsDao;
      }
    }
  }

  @Override
  public TweetMarqueeDao TweetMarqueeDao() {
    if (_tweetMarqueeDao != null) {
      return _tweetMarqueeDao;
    } else {
      synchronized(this) {
        if(_tweetMarqueeDao == null) {
          _tweetMarqueeDao = new TweetMarqueeDao_Impl(this);
        }
        return _tweetMarqueeDao;
      }
    }
  }

  @Override
  public QuestionnaireDao QuestionnaireDao() {
    if (_questionnaireDao != null) {
      return _questionnaireDao;
    } else {
      synchronized(this) {
        if(_questionnaireDao == null) {
          _questionnaireDao = new QuestionnaireDao_Impl(this);
        }
        return _questionnaireDao;
      }
    }
  }
}
