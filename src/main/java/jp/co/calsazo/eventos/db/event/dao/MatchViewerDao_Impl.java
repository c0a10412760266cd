/*
 * Stores and reads match viewer data, keyed by content id, in eight SQLite tables through Room.
 * Eight insert overloads write entity rows, one method deletes contents rows, and nine getters
 * read rows back into entities. The constructor builds one insertion adapter per table and one
 * shared delete statement over the same RoomDatabase, and the write methods reuse them on every
 * call. Writes flatten nested objects such as banner_image, video, sora and location_contents into
 * prefixed columns. Reads rebuild a nested object only when at least one of its columns is
 * non-null. Each write opens and closes its own transaction, and each read closes its cursor and
 * returns its pooled query in a finally block.
 */
package jp.co.calsazo.eventos.db.event.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.typeconverters.MatchViewUrlsConverter;
import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerProgressEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStatisticsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity;

/**
 * Every method blocks the calling thread until its SQL has finished and returns its result
 * directly.
 */
public final class MatchViewerDao_Impl implements MatchViewerDao {
  /**
   * The database that all transactions, shared statements and queries in this class go through.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions of the streaming video urls column: from turns
   * the urls value into the stored string, and to turns the stored string back.
   */
  private final MatchViewUrlsConverter __matchViewUrlsConverter = new MatchViewUrlsConverter();

  /**
   * Writes match_viewer_base rows and spreads the nested location_contents object over the last
   * two columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerBaseEntity;

  /**
   * Writes match_viewer_widget rows. It flattens banner_image into five banner_image_ columns, and
   * video, with its own nested sora, into eight video_ columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerWidgetEntity;

  /**
   * Writes match_viewer_progress rows, each made of a content id and one nullable url.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerProgressEntity;

  /**
   * Writes match_viewer_statistics rows, with the same two-column shape as the progress adapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerStatisticsEntity;

  /**
   * Writes twenty-column match_viewer_contents rows. Each of the four video kinds gets a url, a
   * display flag and a timestamp, and the free play and edit play kinds also get a status flag.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerContentsEntity;

  /**
   * Writes match_viewer_streaming rows, each made of a content id and a nullable player url.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerStreamingEntity;

  /**
   * Writes match_viewer_streaming_video rows. The urls value goes through the shared converter,
   * and sora is spread over three columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerStreamingVideosEntity;

  /**
   * Writes match_viewer_streaming_qualities rows, each made of an id, a content id, a label and a
   * priority.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMatchViewerStreamingQualitiesEntity;

  /**
   * One compiled DELETE shared by calls of deleteContentsByContentId. Each use must acquire it,
   * bind, execute and release it, in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteContentsByContentId;

  /**
   * Only builds the adapters and the shared statement; no SQL is executed during construction.
   */
  public MatchViewerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchViewerBaseEntity = new EntityInsertionAdapter<MatchViewerBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes with the new one on
        // a unique or primary key before it inserts. Saving the same key twice therefore leaves
        // only the later values.
        return "INSERT OR REPLACE INTO `match_viewer_base`(`content_id`,`location_enable`,`location_latitude`,`location_longitude`,`location_distance`,`location_contents_streaming`,`location_contents_vod`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerBaseEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // getters read any non-zero value back as true.
        _tmp = value.location_enable ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Latitude, longitude and distance are stored as doubles exactly as given; no range is
        // checked here.
        stmt.bindDouble(3, value.location_latitude);
        stmt.bindDouble(4, value.location_longitude);
        stmt.bindDouble(5, value.location_distance);
        final MatchViewerBaseEntity.LocationContents _tmpLocation_contents = value.location_contents;
        // A null location_contents writes NULL into both of its columns, which getBaseByContentId
        // turns back into a null object. A present one always writes two numbers, 0 or 1, so it
        // always reads back as an object.
        if (_tmpLocation_contents != null) {
          final int _tmp_1;
          _tmp_1 = _tmpLocation_contents.streaming ? 1 : 0;
          stmt.bindLong(6, _tmp_1);
          final int _tmp_2;
          _tmp_2 = _tmpLocation_contents.vod ? 1 : 0;
          stmt.bindLong(7, _tmp_2);
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerWidgetEntity = new EntityInsertionAdapter<MatchViewerWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `match_viewer_widget`(`content_id`,`scoreboard_url`,`player_url`,`banner_image_file`,`banner_image_width`,`banner_image_height`,`banner_image_mime`,`banner_image_size`,`video_line4`,`video_line5`,`video_public_period_enable`,`video_public_period_start`,`video_public_period_end`,`video_sora_signaling_url`,`video_sora_signaling_key`,`video_sora_channel_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        // Nullable strings are bound as NULL explicitly, because bindString on Android rejects a
        // null value with an exception.
        if (value.scoreboard_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.scoreboard_url);
        }
        if (value.player_url == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.player_url);
        }
        final ImageObject _tmpBanner_image = value.banner_image;
        // When a banner image is present, width, height and size are bound as numbers with no null
        // check, so those columns are never NULL. Such a row reads back with a non-null
        // banner_image even if file and mime are null.
        if (_tmpBanner_image != null) {
          if (_tmpBanner_image.file == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpBanner_image.file);
          }
          stmt.bindLong(5, _tmpBanner_image.width);
          stmt.bindLong(6, _tmpBanner_image.height);
          if (_tmpBanner_image.mime == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBanner_image.mime);
          }
          stmt.bindLong(8, _tmpBanner_image.size);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final MatchViewerWidgetEntity.Video _tmpVideo = value.video;
        // A present video always binds public_period_enable as 0 or 1, so column 11 is non-null.
        // The getter then rebuilds a Video for the row even when every other video field is null.
        if (_tmpVideo != null) {
          if (_tmpVideo.line4 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpVideo.line4);
          }
          if (_tmpVideo.line5 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpVideo.line5);
          }
          final int _tmp;
          _tmp = _tmpVideo.public_period_enable ? 1 : 0;
          stmt.bindLong(11, _tmp);
          // The period bounds are boxed values, checked before bindLong because unboxing a null
          // would throw. A missing bound is stored as NULL rather than 0.
          if (_tmpVideo.public_period_start == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpVideo.public_period_start);
          }
          if (_tmpVideo.public_period_end == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpVideo.public_period_end);
          }
          final MatchViewerWidgetEntity.Video.Sora _tmpSora = _tmpVideo.sora;
          // sora sits inside video. Its three columns are NULL when sora is null here, and also
          // when video itself is null in the branch below.
          if (_tmpSora != null) {
            if (_tmpSora.signaling_url == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpSora.signaling_url);
            }
            if (_tmpSora.signaling_key == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpSora.signaling_key);
            }
            if (_tmpSora.channel_id == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpSora.channel_id);
            }
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerProgressEntity = new EntityInsertionAdapter<MatchViewerProgressEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `match_viewer_progress`(`content_id`,`url`) VALUES (?,?)";
      }

      // Binds the content id and the url; the url goes in as NULL when absent.
      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerProgressEntity value) {
        stmt.bindLong(1, value.content_id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerStatisticsEntity = new EntityInsertionAdapter<MatchViewerStatisticsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `match_viewer_statistics`(`content_id`,`url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerStatisticsEntity value) {
        // Same binding as the progress adapter, aimed at match_viewer_statistics instead.
        stmt.bindLong(1, value.content_id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerContentsEntity = new EntityInsertionAdapter<MatchViewerContentsEntity>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders in this order: match_viewer_id, content_id and priority, then title
        // and thumbnail_url, then each video kind in turn, ending with the row-level updated_at.
        return "INSERT OR REPLACE INTO `match_viewer_contents`(`match_viewer_id`,`content_id`,`priority`,`title`,`thumbnail_url`,`highlight_video_url`,`highlight_video_display`,`highlight_video_updated_at`,`replay_video_url`,`replay_video_display`,`replay_video_updated_at`,`free_play_video_url`,`free_play_video_display`,`free_play_video_status`,`free_play_video_updated_at`,`edit_play_video_url`,`edit_play_video_display`,`edit_play_video_status`,`edit_play_video_updated_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerContentsEntity value) {
        // match_viewer_id, content_id and priority are bound without null checks.
        // getContentsByMatchViewerId later looks rows up by match_viewer_id.
        stmt.bindLong(1, value.match_viewer_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.priority);
        if (value.title == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.title);
        }
        if (value.thumbnail_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.thumbnail_url);
        }
        if (value.highlight_video_url == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.highlight_video_url);
        }
        // Display and status flags are written as 0 or 1. The updated_at timestamps beside them
        // are boxed and go in as NULL when absent.
        final int _tmp;
        _tmp = value.highlight_video_display ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.highlight_video_updated_at == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.highlight_video_updated_at);
        }
        if (value.replay_video_url == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.replay_video_url);
        }
        final int _tmp_1;
        _tmp_1 = value.replay_video_display ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.replay_video_updated_at == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.replay_video_updated_at);
        }
        if (value.free_play_video_url == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.free_play_video_url);
        }
        final int _tmp_2;
        _tmp_2 = value.free_play_video_display ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // Free play and edit play carry a status flag next to the display flag, which highlight
        // and replay do not have.
        final int _tmp_3;
        _tmp_3 = value.free_play_video_status ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.free_play_video_updated_at == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.free_play_video_updated_at);
        }
        if (value.edit_play_video_url == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.edit_play_video_url);
        }
        final int _tmp_4;
        _tmp_4 = value.edit_play_video_display ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.edit_play_video_status ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        if (value.edit_play_video_updated_at == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.edit_play_video_updated_at);
        }
        // The row-level updated_at, separate from the per-video timestamps above.
        if (value.updated_at == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.updated_at);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerStreamingEntity = new EntityInsertionAdapter<MatchViewerStreamingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `match_viewer_streaming`(`content_id`,`player_url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerStreamingEntity value) {
        // Binds the content id and a nullable player url.
        stmt.bindLong(1, value.content_id);
        if (value.player_url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.player_url);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerStreamingVideosEntity = new EntityInsertionAdapter<MatchViewerStreamingVideosEntity>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders. sora is spread over the last three columns with a sora_ prefix,
        // unlike the video_sora_ prefix used in the widget table.
        return "INSERT OR REPLACE INTO `match_viewer_streaming_video`(`id`,`content_id`,`name`,`public_period_enable`,`public_period_start`,`public_period_end`,`public_status`,`priority`,`urls`,`sora_signaling_url`,`sora_signaling_key`,`sora_channel_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerStreamingVideosEntity value) {
        // id comes first in the column list and is written along with content_id, so both must be
        // set on the entity.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.content_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        final int _tmp;
        _tmp = value.public_period_enable ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.public_period_start == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.public_period_start);
        }
        if (value.public_period_end == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.public_period_end);
        }
        final int _tmp_1;
        _tmp_1 = value.public_status ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.priority);
        // urls is stored as one string produced by the shared converter. A null result from the
        // converter is bound as NULL.
        final String _tmp_2 = __matchViewUrlsConverter.from(value.urls);
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // A null sora writes NULL to columns 10 to 12, which getStreamingVideosByContentId turns
        // back into a null sora.
        final MatchViewerStreamingVideosEntity.Sora _tmpSora = value.sora;
        if (_tmpSora != null) {
          if (_tmpSora.signaling_url == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpSora.signaling_url);
          }
          if (_tmpSora.signaling_key == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpSora.signaling_key);
          }
          if (_tmpSora.channel_id == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpSora.channel_id);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__insertionAdapterOfMatchViewerStreamingQualitiesEntity = new EntityInsertionAdapter<MatchViewerStreamingQualitiesEntity>(__db) {
      @Override
      public String createQuery() {
        // priority is the column getStreamingQualitiesByContentId sorts on.
        return "INSERT OR REPLACE INTO `match_viewer_streaming_qualities`(`match_viewer_streaming_quality_id`,`content_id`,`label`,`priority`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchViewerStreamingQualitiesEntity value) {
        stmt.bindLong(1, value.match_viewer_streaming_quality_id);
        stmt.bindLong(2, value.content_id);
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        stmt.bindLong(4, value.priority);
      }
    };
    // Compiled once and handed out by acquire. It touches only match_viewer_contents, so the other
    // tables keep their rows for the content id.
    this.__preparedStmtOfDeleteContentsByContentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM match_viewer_contents WHERE content_id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MatchViewerBaseEntity... rows) {
    // Room's check against running this blocking call inside a suspending transaction; it throws
    // rather than proceeding.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its INSERT OR REPLACE once per element, reusing one
      // compiled statement.
      __insertionAdapterOfMatchViewerBaseEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction never stays open after this method
      // returns or throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerWidgetEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerWidgetEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerProgressEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerProgressEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerStatisticsEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerStatisticsEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerContentsEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerContentsEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerStreamingEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerStreamingEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerStreamingVideosEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerStreamingVideosEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MatchViewerStreamingQualitiesEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchViewerStreamingQualitiesEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContentsByContentId(final int contentId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement. It must be returned through release whatever happens, which the
    // finally block does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContentsByContentId.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts; binding reads and writes no table.
    _stmt.bindLong(_argIndex, contentId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, but this method discards that
      // count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is handed back only after endTransaction has closed the transaction.
      __preparedStmtOfDeleteContentsByContentId.release(_stmt);
    }
  }

  @Override
  public MatchViewerBaseEntity getBaseByContentId(final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_base WHERE content_id=?";
    // A pooled query object sized for one argument. release in the finally block hands it back to
    // the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, because SELECT * gives no fixed order. A
      // missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfLocationEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "location_enable");
      final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_latitude");
      final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "location_longitude");
      final int _cursorIndexOfLocationDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "location_distance");
      final int _cursorIndexOfLocationContentsStreaming = CursorUtil.getColumnIndexOrThrow(_cursor, "location_contents_streaming");
      final int _cursorIndexOfLocationContentsVod = CursorUtil.getColumnIndexOrThrow(_cursor, "location_contents_vod");
      final MatchViewerBaseEntity _result;
      // moveToFirst is false on an empty result, which yields null instead of an entity.
      if(_cursor.moveToFirst()) {
        final MatchViewerBaseEntity.LocationContents _tmpLocation_contents;
        // location_contents comes back null only when both of its columns are NULL. If either
        // column holds a value, an object is built from both.
        if (!(_cursor.isNull(_cursorIndexOfLocationContentsStreaming) && _cursor.isNull(_cursorIndexOfLocationContentsVod))) {
          _tmpLocation_contents = new MatchViewerBaseEntity.LocationContents();
          _tmpLocation_contents.streaming = _cursor.getInt(_cursorIndexOfLocationContentsStreaming) != 0;
          _tmpLocation_contents.vod = _cursor.getInt(_cursorIndexOfLocationContentsVod) != 0;
        } else {
          _tmpLocation_contents = null;
        }
        _result = new MatchViewerBaseEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        final int _tmp;
        // Any non-zero value reads as true, so a stored 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfLocationEnable);
        _result.location_enable = _tmp != 0;
        _result.location_latitude = _cursor.getDouble(_cursorIndexOfLocationLatitude);
        _result.location_longitude = _cursor.getDouble(_cursorIndexOfLocationLongitude);
        _result.location_distance = _cursor.getDouble(_cursorIndexOfLocationDistance);
        _result.location_contents = _tmpLocation_contents;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on the return path and on
      // exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatchViewerWidgetEntity getWidgetByContentId(final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_widget WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfScoreboardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreboard_url");
      final int _cursorIndexOfPlayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "player_url");
      final int _cursorIndexOfBannerImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_file");
      final int _cursorIndexOfBannerImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_width");
      final int _cursorIndexOfBannerImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_height");
      final int _cursorIndexOfBannerImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_mime");
      final int _cursorIndexOfBannerImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_image_size");
      final int _cursorIndexOfVideoLine4 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_line4");
      final int _cursorIndexOfVideoLine5 = CursorUtil.getColumnIndexOrThrow(_cursor, "video_line5");
      final int _cursorIndexOfVideoPublicPeriodEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "video_public_period_enable");
      final int _cursorIndexOfVideoPublicPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "video_public_period_start");
      final int _cursorIndexOfVideoPublicPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "video_public_period_end");
      final int _cursorIndexOfVideoSoraSignalingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_sora_signaling_url");
      final int _cursorIndexOfVideoSoraSignalingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "video_sora_signaling_key");
      final int _cursorIndexOfVideoSoraChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_sora_channel_id");
      final MatchViewerWidgetEntity _result;
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpBanner_image;
        // banner_image is built unless all five banner columns are NULL. For a row saved with
        // width 300 and file null, the width column alone is enough to build it, with file read
        // back as null.
        if (!(_cursor.isNull(_cursorIndexOfBannerImageFile) && _cursor.isNull(_cursorIndexOfBannerImageWidth) && _cursor.isNull(_cursorIndexOfBannerImageHeight) && _cursor.isNull(_cursorIndexOfBannerImageMime) && _cursor.isNull(_cursorIndexOfBannerImageSize))) {
          _tmpBanner_image = new ImageObject();
          _tmpBanner_image.file = _cursor.getString(_cursorIndexOfBannerImageFile);
          _tmpBanner_image.width = _cursor.getInt(_cursorIndexOfBannerImageWidth);
          _tmpBanner_image.height = _cursor.getInt(_cursorIndexOfBannerImageHeight);
          _tmpBanner_image.mime = _cursor.getString(_cursorIndexOfBannerImageMime);
          _tmpBanner_image.size = _cursor.getInt(_cursorIndexOfBannerImageSize);
        } else {
          _tmpBanner_image = null;
        }
        final MatchViewerWidgetEntity.Video _tmpVideo;
        // video is built unless all eight video columns are NULL, sora's three included. A row
        // holding only a sora channel id therefore still yields a Video.
        if (!(_cursor.isNull(_cursorIndexOfVideoLine4) && _cursor.isNull(_cursorIndexOfVideoLine5) && _cursor.isNull(_cursorIndexOfVideoPublicPeriodEnable) && _cursor.isNull(_cursorIndexOfVideoPublicPeriodStart) && _cursor.isNull(_cursorIndexOfVideoPublicPeriodEnd) && _cursor.isNull(_cursorIndexOfVideoSoraSignalingUrl) && _cursor.isNull(_cursorIndexOfVideoSoraSignalingKey) && _cursor.isNull(_cursorIndexOfVideoSoraChannelId))) {
          final MatchViewerWidgetEntity.Video.Sora _tmpSora;
          // The sora test covers only its own three columns, so a Video can come back with sora
          // null while line4 or line5 is set.
          if (!(_cursor.isNull(_cursorIndexOfVideoSoraSignalingUrl) && _cursor.isNull(_cursorIndexOfVideoSoraSignalingKey) && _cursor.isNull(_cursorIndexOfVideoSoraChannelId))) {
            _tmpSora = new MatchViewerWidgetEntity.Video.Sora();
            _tmpSora.signaling_url = _cursor.getString(_cursorIndexOfVideoSoraSignalingUrl);
            _tmpSora.signaling_key = _cursor.getString(_cursorIndexOfVideoSoraSignalingKey);
            _tmpSora.channel_id = _cursor.getString(_cursorIndexOfVideoSoraChannelId);
          } else {
            _tmpSora = null;
          }
          _tmpVideo = new MatchViewerWidgetEntity.Video();
          _tmpVideo.line4 = _cursor.getString(_cursorIndexOfVideoLine4);
          _tmpVideo.line5 = _cursor.getString(_cursorIndexOfVideoLine5);
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfVideoPublicPeriodEnable);
          _tmpVideo.public_period_enable = _tmp != 0;
          // Each period bound is checked for NULL first, so an absent bound stays null in the Long
          // field instead of becoming 0.
          if (_cursor.isNull(_cursorIndexOfVideoPublicPeriodStart)) {
            _tmpVideo.public_period_start = null;
          } else {
            _tmpVideo.public_period_start = _cursor.getLong(_cursorIndexOfVideoPublicPeriodStart);
          }
          if (_cursor.isNull(_cursorIndexOfVideoPublicPeriodEnd)) {
            _tmpVideo.public_period_end = null;
          } else {
            _tmpVideo.public_period_end = _cursor.getLong(_cursorIndexOfVideoPublicPeriodEnd);
          }
          _tmpVideo.sora = _tmpSora;
        } else {
          _tmpVideo = null;
        }
        // The top-level fields are set after the nested objects are built; content_id and the two
        // urls are read directly.
        _result = new MatchViewerWidgetEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.scoreboard_url = _cursor.getString(_cursorIndexOfScoreboardUrl);
        _result.player_url = _cursor.getString(_cursorIndexOfPlayerUrl);
        _result.banner_image = _tmpBanner_image;
        _result.video = _tmpVideo;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatchViewerProgressEntity getProgressByContentId(final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_progress WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final MatchViewerProgressEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MatchViewerProgressEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatchViewerStatisticsEntity getStatisticsByContentId(final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_statistics WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final MatchViewerStatisticsEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MatchViewerStatisticsEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatchViewerContentsEntity> getContentsByContentId(final int contentId) {
    // A row passes when replay_video_display is 1 with a non-null, non-empty replay url, or
    // highlight_video_display is 1 with such a highlight url. A row whose highlight is flagged 1
    // but has url '' and whose replay flag is 0 is left out. Free play and edit play fields play
    // no part in the filter. Rows sort by priority ascending, then by higher match_viewer_id:
    // priorities 1, 1, 0 on ids 5, 9, 3 come back as 3, 9, 5.
    final String _sql = "SELECT * FROM match_viewer_contents WHERE content_id=? AND ((replay_video_display = 1 AND replay_video_url IS NOT NULL AND replay_video_url != '') OR (highlight_video_display = 1 AND highlight_video_url IS NOT NULL AND highlight_video_url != '')) ORDER BY priority asc, match_viewer_id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatchViewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_viewer_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfHighlightVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_url");
      final int _cursorIndexOfHighlightVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_display");
      final int _cursorIndexOfHighlightVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_updated_at");
      final int _cursorIndexOfReplayVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_url");
      final int _cursorIndexOfReplayVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_display");
      final int _cursorIndexOfReplayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_updated_at");
      final int _cursorIndexOfFreePlayVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_url");
      final int _cursorIndexOfFreePlayVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_display");
      final int _cursorIndexOfFreePlayVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_status");
      final int _cursorIndexOfFreePlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_updated_at");
      final int _cursorIndexOfEditPlayVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_url");
      final int _cursorIndexOfEditPlayVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_display");
      final int _cursorIndexOfEditPlayVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_status");
      final int _cursorIndexOfEditPlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_updated_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      // The list is presized to the cursor's row count. The cursor starts before the first row, so
      // moveToNext visits every row, starting with the first.
      final List<MatchViewerContentsEntity> _result = new ArrayList<MatchViewerContentsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchViewerContentsEntity _item;
        _item = new MatchViewerContentsEntity();
        _item.match_viewer_id = _cursor.getInt(_cursorIndexOfMatchViewerId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _item.title = _cursor.getString(_cursorIndexOfTitle);
        _item.thumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.highlight_video_url = _cursor.getString(_cursorIndexOfHighlightVideoUrl);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHighlightVideoDisplay);
        _item.highlight_video_display = _tmp != 0;
        // Each nullable timestamp is checked before getLong, so NULL maps to a null Long rather
        // than 0.
        if (_cursor.isNull(_cursorIndexOfHighlightVideoUpdatedAt)) {
          _item.highlight_video_updated_at = null;
        } else {
          _item.highlight_video_updated_at = _cursor.getLong(_cursorIndexOfHighlightVideoUpdatedAt);
        }
        _item.replay_video_url = _cursor.getString(_cursorIndexOfReplayVideoUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReplayVideoDisplay);
        _item.replay_video_display = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfReplayVideoUpdatedAt)) {
          _item.replay_video_updated_at = null;
        } else {
          _item.replay_video_updated_at = _cursor.getLong(_cursorIndexOfReplayVideoUpdatedAt);
        }
        _item.free_play_video_url = _cursor.getString(_cursorIndexOfFreePlayVideoUrl);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFreePlayVideoDisplay);
        _item.free_play_video_display = _tmp_2 != 0;
        final int _tmp_3;
        // Status flags, like display flags, read back true for any non-zero stored value.
        _tmp_3 = _cursor.getInt(_cursorIndexOfFreePlayVideoStatus);
        _item.free_play_video_status = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfFreePlayVideoUpdatedAt)) {
          _item.free_play_video_updated_at = null;
        } else {
          _item.free_play_video_updated_at = _cursor.getLong(_cursorIndexOfFreePlayVideoUpdatedAt);
        }
        _item.edit_play_video_url = _cursor.getString(_cursorIndexOfEditPlayVideoUrl);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEditPlayVideoDisplay);
        _item.edit_play_video_display = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEditPlayVideoStatus);
        _item.edit_play_video_status = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfEditPlayVideoUpdatedAt)) {
          _item.edit_play_video_updated_at = null;
        } else {
          _item.edit_play_video_updated_at = _cursor.getLong(_cursorIndexOfEditPlayVideoUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatchViewerContentsEntity getContentsByMatchViewerId(final int matchViewerId) {
    final String _sql = "SELECT * FROM match_viewer_contents WHERE match_viewer_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchViewerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatchViewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_viewer_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfHighlightVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_url");
      final int _cursorIndexOfHighlightVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_display");
      final int _cursorIndexOfHighlightVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_video_updated_at");
      final int _cursorIndexOfReplayVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_url");
      final int _cursorIndexOfReplayVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_display");
      final int _cursorIndexOfReplayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "replay_video_updated_at");
      final int _cursorIndexOfFreePlayVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_url");
      final int _cursorIndexOfFreePlayVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_display");
      final int _cursorIndexOfFreePlayVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_status");
      final int _cursorIndexOfFreePlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "free_play_video_updated_at");
      final int _cursorIndexOfEditPlayVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_url");
      final int _cursorIndexOfEditPlayVideoDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_display");
      final int _cursorIndexOfEditPlayVideoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_status");
      final int _cursorIndexOfEditPlayVideoUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "edit_play_video_updated_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final MatchViewerContentsEntity _result;
      // Only the first row is read if several rows share the id.
      if(_cursor.moveToFirst()) {
        _result = new MatchViewerContentsEntity();
        _result.match_viewer_id = _cursor.getInt(_cursorIndexOfMatchViewerId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.priority = _cursor.getInt(_cursorIndexOfPriority);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.thumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.highlight_video_url = _cursor.getString(_cursorIndexOfHighlightVideoUrl);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHighlightVideoDisplay);
        _result.highlight_video_display = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfHighlightVideoUpdatedAt)) {
          _result.highlight_video_updated_at = null;
        } else {
          _result.highlight_video_updated_at = _cursor.getLong(_cursorIndexOfHighlightVideoUpdatedAt);
        }
        _result.replay_video_url = _cursor.getString(_cursorIndexOfReplayVideoUrl);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReplayVideoDisplay);
        _result.replay_video_display = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfReplayVideoUpdatedAt)) {
          _result.replay_video_updated_at = null;
        } else {
          _result.replay_video_updated_at = _cursor.getLong(_cursorIndexOfReplayVideoUpdatedAt);
        }
        _result.free_play_video_url = _cursor.getString(_cursorIndexOfFreePlayVideoUrl);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFreePlayVideoDisplay);
        _result.free_play_video_display = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfFreePlayVideoStatus);
        _result.free_play_video_status = _tmp_3 != 0;
        if (_cursor.isNull(_cursorIndexOfFreePlayVideoUpdatedAt)) {
          _result.free_play_video_updated_at = null;
        } else {
          _result.free_play_video_updated_at = _cursor.getLong(_cursorIndexOfFreePlayVideoUpdatedAt);
        }
        _result.edit_play_video_url = _cursor.getString(_cursorIndexOfEditPlayVideoUrl);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfEditPlayVideoDisplay);
        _result.edit_play_video_display = _tmp_4 != 0;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfEditPlayVideoStatus);
        _result.edit_play_video_status = _tmp_5 != 0;
        if (_cursor.isNull(_cursorIndexOfEditPlayVideoUpdatedAt)) {
          _result.edit_play_video_updated_at = null;
        } else {
          _result.edit_play_video_updated_at = _cursor.getLong(_cursorIndexOfEditPlayVideoUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updated_at = null;
        } else {
          _result.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MatchViewerStreamingEntity getStreamingByContentId(final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_streaming WHERE content_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPlayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "player_url");
      final MatchViewerStreamingEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new MatchViewerStreamingEntity();
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.player_url = _cursor.getString(_cursorIndexOfPlayerUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatchViewerStreamingVideosEntity> getStreamingVideosByContentId(final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_streaming_video WHERE content_id=? ORDER BY priority asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPublicPeriodEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "public_period_enable");
      final int _cursorIndexOfPublicPeriodStart = CursorUtil.getColumnIndexOrThrow(_cursor, "public_period_start");
      final int _cursorIndexOfPublicPeriodEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "public_period_end");
      final int _cursorIndexOfPublicStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "public_status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
      final int _cursorIndexOfSoraSignalingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sora_signaling_url");
      final int _cursorIndexOfSoraSignalingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sora_signaling_key");
      final int _cursorIndexOfSoraChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "sora_channel_id");
      final List<MatchViewerStreamingVideosEntity> _result = new ArrayList<MatchViewerStreamingVideosEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchViewerStreamingVideosEntity _item;
        final MatchViewerStreamingVideosEntity.Sora _tmpSora;
        // sora is null only when all three sora_ columns are NULL, which matches what the adapter
        // writes for a null sora.
        if (!(_cursor.isNull(_cursorIndexOfSoraSignalingUrl) && _cursor.isNull(_cursorIndexOfSoraSignalingKey) && _cursor.isNull(_cursorIndexOfSoraChannelId))) {
          _tmpSora = new MatchViewerStreamingVideosEntity.Sora();
          _tmpSora.signaling_url = _cursor.getString(_cursorIndexOfSoraSignalingUrl);
          _tmpSora.signaling_key = _cursor.getString(_cursorIndexOfSoraSignalingKey);
          _tmpSora.channel_id = _cursor.getString(_cursorIndexOfSoraChannelId);
        } else {
          _tmpSora = null;
        }
        _item = new MatchViewerStreamingVideosEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPublicPeriodEnable);
        _item.public_period_enable = _tmp != 0;
        if (_cursor.isNull(_cursorIndexOfPublicPeriodStart)) {
          _item.public_period_start = null;
        } else {
          _item.public_period_start = _cursor.getLong(_cursorIndexOfPublicPeriodStart);
        }
        if (_cursor.isNull(_cursorIndexOfPublicPeriodEnd)) {
          _item.public_period_end = null;
        } else {
          _item.public_period_end = _cursor.getLong(_cursorIndexOfPublicPeriodEnd);
        }
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPublicStatus);
        _item.public_status = _tmp_1 != 0;
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmp_2;
        // The stored urls string goes through the converter's to method, the reverse of the from
        // method used when writing.
        _tmp_2 = _cursor.getString(_cursorIndexOfUrls);
        _item.urls = __matchViewUrlsConverter.to(_tmp_2);
        _item.sora = _tmpSora;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MatchViewerStreamingQualitiesEntity> getStreamingQualitiesByContentId(
      final int contentId) {
    final String _sql = "SELECT * FROM match_viewer_streaming_qualities WHERE content_id=? ORDER BY priority asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMatchViewerStreamingQualityId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_viewer_streaming_quality_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // Presized to the cursor's row count, like the other list getters. Every matched row becomes
      // one entity.
      final List<MatchViewerStreamingQualitiesEntity> _result = new ArrayList<MatchViewerStreamingQualitiesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchViewerStreamingQualitiesEntity _item;
        _item = new MatchViewerStreamingQualitiesEntity();
        _item.match_viewer_streaming_quality_id = _cursor.getInt(_cursorIndexOfMatchViewerStreamingQualityId);
        _item.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _item.label = _cursor.getString(_cursorIndexOfLabel);
        _item.priority = _cursor.getInt(_cursorIndexOfPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
