/*
 * Implements LiveMapDao on Room for eight live map tables: base, drawer layout, floor, spot,
 * venue, widget, purpose and guide. For each table, the constructor builds an insertion adapter
 * holding an INSERT OR REPLACE and a reusable DELETE statement, all tied to the one shared
 * RoomDatabase. Every insert method writes its whole batch in one transaction. Every deleteAll
 * method acquires its statement, runs it in a transaction and releases it afterwards. Venue,
 * widget, purpose and guide flatten a nested ImageObject into five image_* columns, and
 * getPurposeById, the only read, rebuilds it from those columns.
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

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.event.entity.LiveMapBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapDrawerLayoutEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapFloorEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapGuideEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapPurposeEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapSpotEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapVenueEntity;
import jp.co.calsazo.eventos.db.event.entity.LiveMapWidgetEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveMapDao_Impl implements LiveMapDao {
  // Shared database: each adapter and statement below is created against it, and each method opens
  // its own transaction on it.
  private final RoomDatabase __db;

  // Each table has a field pair like this one. The insertion adapter compiles its INSERT once and
  // binds every row of a batch into it. The shared DELETE statement is handed out by acquire and
  // returned by release.
  private final EntityInsertionAdapter<LiveMapBaseEntity> __insertionAdapterOfLiveMapBaseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBase;

  private final EntityInsertionAdapter<LiveMapDrawerLayoutEntity> __insertionAdapterOfLiveMapDrawerLayoutEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDrawerLayout;

  private final EntityInsertionAdapter<LiveMapFloorEntity> __insertionAdapterOfLiveMapFloorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFloor;

  private final EntityInsertionAdapter<LiveMapSpotEntity> __insertionAdapterOfLiveMapSpotEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpot;

  private final EntityInsertionAdapter<LiveMapVenueEntity> __insertionAdapterOfLiveMapVenueEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVenue;

  private final EntityInsertionAdapter<LiveMapWidgetEntity> __insertionAdapterOfLiveMapWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWidget;

  // The purpose adapter writes the same nine columns that getPurposeById reads, so a change to one
  // side must be mirrored on the other.
  private final EntityInsertionAdapter<LiveMapPurposeEntity> __insertionAdapterOfLiveMapPurposeEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPurpose;

  private final EntityInsertionAdapter<LiveMapGuideEntity> __insertionAdapterOfLiveMapGuideEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGuide;

  // Building all sixteen adapters and statements here does no database work; each query string is
  // compiled only when its statement is first used.
  public LiveMapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveMapBaseEntity = new EntityInsertionAdapter<LiveMapBaseEntity>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so every column, content_id included, is written exactly as
        // given. A row that clashes with a stored row on a key or unique constraint replaces it.
        return "INSERT OR REPLACE INTO `live_map_base`(`content_id`,`max_zoom`,`booth_name`,`place_name`,`google_map_flag`,`spot_name_visible`,`number_of_spot`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapBaseEntity value) {
        stmt.bindLong(1, value.content_id);
        stmt.bindLong(2, value.max_zoom);
        // Null strings must go through bindNull; each nullable text column below follows this same
        // check.
        if (value.booth_name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.booth_name);
        }
        if (value.place_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.place_name);
        }
        // Both flags are stored as 1 for true and 0 for false.
        final int _tmp_5;
        _tmp_5 = value.google_map_flag ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.spot_name_visible ? 1 : 0;
        stmt.bindLong(6, _tmp_6);
        // number_of_spot is written as given; nothing here counts the spot rows.
        stmt.bindLong(7, value.number_of_spot);
      }
    };
    this.__preparedStmtOfDeleteAllBase = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_base";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapDrawerLayoutEntity = new EntityInsertionAdapter<LiveMapDrawerLayoutEntity>(__db) {
      @Override
      public String createQuery() {
        // As in the link table, nullif(?, 0) stores a pk_id of 0 as NULL, so entities whose key is
        // still 0 are not all written under the one key 0 and do not replace each other.
        return "INSERT OR REPLACE INTO `live_map_drawer_layout`(`pk_id`,`content_id`,`type`,`value`,`enable`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapDrawerLayoutEntity value) {
        stmt.bindLong(1, value.pk_id);
        stmt.bindLong(2, value.content_id);
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.value == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.value);
        }
        final int _tmp_5;
        _tmp_5 = value.enable ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
        // priority is written as given; no ordering is applied on insert.
        stmt.bindLong(6, value.priority);
      }
    };
    this.__preparedStmtOfDeleteAllDrawerLayout = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_drawer_layout";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapFloorEntity = new EntityInsertionAdapter<LiveMapFloorEntity>(__db) {
      @Override
      public String createQuery() {
        // Floor rows carry their own live_map_floor_id and a live_map_venue_id, both written as
        // given with no check here that the venue exists.
        return "INSERT OR REPLACE INTO `live_map_floor`(`live_map_floor_id`,`content_id`,`live_map_venue_id`,`name`,`image_zip`,`longitude`,`latitude`,`image_updated_at`,`level`,`is_default`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapFloorEntity value) {
        stmt.bindLong(1, value.live_map_floor_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.live_map_venue_id);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.image_zip == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_zip);
        }
        // Coordinates are bound as doubles rather than rounded or converted to text.
        stmt.bindDouble(6, value.longitude);
        stmt.bindDouble(7, value.latitude);
        // image_updated_at is a string stored as is; nothing here parses or compares it.
        if (value.image_updated_at == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.image_updated_at);
        }
        stmt.bindLong(9, value.level);
        final int _tmp_10;
        // is_default is stored as 1 or 0; nothing here limits how many floors carry 1.
        _tmp_10 = value.is_default ? 1 : 0;
        stmt.bindLong(10, _tmp_10);
      }
    };
    this.__preparedStmtOfDeleteAllFloor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_floor";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapSpotEntity = new EntityInsertionAdapter<LiveMapSpotEntity>(__db) {
      @Override
      public String createQuery() {
        // Spot rows reference a floor through live_map_floor_id, written as given.
        return "INSERT OR REPLACE INTO `live_map_spot`(`live_map_spot_id`,`content_id`,`live_map_floor_id`,`type`,`connection_id`,`name`,`keyword`,`is_recommend`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapSpotEntity value) {
        stmt.bindLong(1, value.live_map_spot_id);
        stmt.bindLong(2, value.content_id);
        stmt.bindLong(3, value.live_map_floor_id);
        if (value.type == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.type);
        }
        // connection_id is a boxed number that may be null. A null is stored as NULL rather than
        // 0, and a non-null value is unboxed into bindLong.
        if (value.connection_id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.connection_id);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.keyword == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.keyword);
        }
        final int _tmp_8;
        _tmp_8 = value.is_recommend ? 1 : 0;
        stmt.bindLong(8, _tmp_8);
        stmt.bindDouble(9, value.longitude);
        stmt.bindDouble(10, value.latitude);
      }
    };
    this.__preparedStmtOfDeleteAllSpot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_spot";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapVenueEntity = new EntityInsertionAdapter<LiveMapVenueEntity>(__db) {
      @Override
      public String createQuery() {
        // Venue columns 8 to 12 hold the flattened ImageObject; the first seven are the venue's
        // own fields.
        return "INSERT OR REPLACE INTO `live_map_venue`(`live_map_venue_id`,`content_id`,`name`,`zoom`,`longitude`,`latitude`,`rotate`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapVenueEntity value) {
        stmt.bindLong(1, value.live_map_venue_id);
        stmt.bindLong(2, value.content_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.zoom);
        stmt.bindDouble(5, value.longitude);
        stmt.bindDouble(6, value.latitude);
        stmt.bindDouble(7, value.rotate);
        // When an image is present, file and mime may still be null on their own. Width, height
        // and size are primitives and always write a number.
        final ImageObject _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImage.file);
          }
          stmt.bindLong(9, _tmpImage.width);
          stmt.bindLong(10, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImage.mime);
          }
          stmt.bindLong(12, _tmpImage.size);
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__preparedStmtOfDeleteAllVenue = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_venue";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapWidgetEntity = new EntityInsertionAdapter<LiveMapWidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // content_id is the only id bound for a widget row. header_visible is stored as 1 or 0,
        // and the image fills columns 3 to 7.
        return "INSERT OR REPLACE INTO `live_map_widget`(`content_id`,`header_visible`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapWidgetEntity value) {
        stmt.bindLong(1, value.content_id);
        final int _tmp_2;
        _tmp_2 = value.header_visible ? 1 : 0;
        stmt.bindLong(2, _tmp_2);
        final ImageObject _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpImage.file);
          }
          stmt.bindLong(4, _tmpImage.width);
          stmt.bindLong(5, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpImage.mime);
          }
          stmt.bindLong(7, _tmpImage.size);
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfDeleteAllWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_widget";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapPurposeEntity = new EntityInsertionAdapter<LiveMapPurposeEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here matches the bind indexes below: id, content_id, name, color, then the
        // five image columns.
        return "INSERT OR REPLACE INTO `live_map_purpose`(`live_map_purpose_id`,`content_id`,`name`,`color`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapPurposeEntity value) {
        stmt.bindLong(1, value.live_map_purpose_id);
        stmt.bindLong(2, value.content_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // color is bound as text and written as given; nothing here checks its format.
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        final ImageObject _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpImage.file);
          }
          stmt.bindLong(6, _tmpImage.width);
          stmt.bindLong(7, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpImage.mime);
          }
          stmt.bindLong(9, _tmpImage.size);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPurpose = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_purpose";
        return _query;
      }
    };
    this.__insertionAdapterOfLiveMapGuideEntity = new EntityInsertionAdapter<LiveMapGuideEntity>(__db) {
      @Override
      public String createQuery() {
        // Guide rows have the purpose layout without color, so the image occupies columns 4 to 8.
        return "INSERT OR REPLACE INTO `live_map_guide`(`live_map_guide_id`,`content_id`,`name`,`image_file`,`image_width`,`image_height`,`image_mime`,`image_size`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveMapGuideEntity value) {
        stmt.bindLong(1, value.live_map_guide_id);
        stmt.bindLong(2, value.content_id);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        final ImageObject _tmpImage = value.image;
        if (_tmpImage != null) {
          if (_tmpImage.file == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpImage.file);
          }
          stmt.bindLong(5, _tmpImage.width);
          stmt.bindLong(6, _tmpImage.height);
          if (_tmpImage.mime == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpImage.mime);
          }
          stmt.bindLong(8, _tmpImage.size);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__preparedStmtOfDeleteAllGuide = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_map_guide";
        return _query;
      }
    };
  }

  // The whole varargs batch is written in one transaction. An empty call still opens and commits
  // an empty transaction.
  @Override
  public void insertBase(final LiveMapBaseEntity... rows) {
    // This is Room's guard against calling a blocking method inside a suspending transaction. It
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapBaseEntity.insert(rows);
      // Marking success before endTransaction is what commits. If insert throws first,
      // endTransaction rolls back the whole batch, so no partial set of rows remains.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBase() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction opens and released only after it ends,
    // in the finally. The compiled statement therefore goes back for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBase.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in live_map_base, whatever its content_id.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBase.release(_stmt);
    }
  }

  @Override
  public void insertDrawerLayout(final LiveMapDrawerLayoutEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapDrawerLayoutEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDrawerLayout() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDrawerLayout.acquire();
    __db.beginTransaction();
    try {
      // Removes all drawer layout rows for every content_id, not just one content's rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDrawerLayout.release(_stmt);
    }
  }

  // This transaction covers only live_map_floor; keeping it in step with the other tables is left
  // to the caller.
  @Override
  public void insertFloor(final LiveMapFloorEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapFloorEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFloor() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFloor.acquire();
    __db.beginTransaction();
    try {
      // Each deleteAll runs in its own transaction. Clearing several tables by separate calls is
      // therefore atomic as a group only when the caller wraps the calls in an outer transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFloor.release(_stmt);
    }
  }

  @Override
  public void insertSpot(final LiveMapSpotEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapSpotEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSpot() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpot.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the deleted row count, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSpot.release(_stmt);
    }
  }

  @Override
  public void insertVenue(final LiveMapVenueEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with every insert here, a row clashing on a key with a stored row replaces it with the
      // new values, including NULLs in the image columns.
      __insertionAdapterOfLiveMapVenueEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllVenue() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVenue.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVenue.release(_stmt);
    }
  }

  @Override
  public void insertWidget(final LiveMapWidgetEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapWidgetEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllWidget() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWidget.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so callers cannot tell an empty table from a cleared
      // one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWidget.release(_stmt);
    }
  }

  @Override
  public void insertPurpose(final LiveMapPurposeEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapPurposeEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPurpose() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPurpose.acquire();
    __db.beginTransaction();
    try {
      // After this, getPurposeById returns null for every id until purpose rows are inserted
      // again.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPurpose.release(_stmt);
    }
  }

  @Override
  public void insertGuide(final LiveMapGuideEntity... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveMapGuideEntity.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllGuide() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGuide.acquire();
    __db.beginTransaction();
    try {
      // Empties live_map_guide in one statement rather than row by row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllGuide.release(_stmt);
    }
  }

  @Override
  public LiveMapPurposeEntity getPurposeById(final int liveMapPurposeId) {
    final String _sql = "SELECT * FROM live_map_purpose WHERE live_map_purpose_id = ?";
    // This is a pooled query sized for one bound argument; release in the finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to a long for binding; index 1 is the query's only placeholder.
    _statement.bindLong(_argIndex, liveMapPurposeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name; a missing column throws before any row is read.
      final int _cursorIndexOfLiveMapPurposeId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_map_purpose_id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "image_file");
      final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "image_width");
      final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "image_height");
      final int _cursorIndexOfImageMime = CursorUtil.getColumnIndexOrThrow(_cursor, "image_mime");
      final int _cursorIndexOfImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "image_size");
      final LiveMapPurposeEntity _result;
      // Only the first row is read. With no match, the method returns null rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        final ImageObject _tmpImage;
        // ImageObject is rebuilt only if at least one of its five columns is non-null. A purpose
        // saved with image null has all five columns NULL and reads back with image null. One
        // saved with an image whose file and mime are null still has width, height and size stored
        // as numbers, so it reads back as an ImageObject with null file and mime.
        if (! (_cursor.isNull(_cursorIndexOfImageFile) && _cursor.isNull(_cursorIndexOfImageWidth) && _cursor.isNull(_cursorIndexOfImageHeight) && _cursor.isNull(_cursorIndexOfImageMime) && _cursor.isNull(_cursorIndexOfImageSize))) {
          _tmpImage = new ImageObject();
          _tmpImage.file = _cursor.getString(_cursorIndexOfImageFile);
          _tmpImage.width = _cursor.getInt(_cursorIndexOfImageWidth);
          _tmpImage.height = _cursor.getInt(_cursorIndexOfImageHeight);
          _tmpImage.mime = _cursor.getString(_cursorIndexOfImageMime);
          _tmpImage.size = _cursor.getInt(_cursorIndexOfImageSize);
        } else {
          _tmpImage = null;
        }
        // Scalar fields are filled after the image is settled, and name and color come back as
        // null strings when their columns are NULL.
        _result = new LiveMapPurposeEntity();
        _result.live_map_purpose_id = _cursor.getInt(_cursorIndexOfLiveMapPurposeId);
        _result.content_id = _cursor.getInt(_cursorIndexOfContentId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.color = _cursor.getString(_cursorIndexOfColor);
        _result.image = _tmpImage;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including a throw from a column
      // lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
