/*
 * Stores and reads portal_event rows through Room, flattening each PortalEventEntity, its nested
 * Information and that object's ImageObject icon into one fifteen-column row and rebuilding them
 * on read. Writes use an insert adapter and a shared DELETE statement, both built once in the
 * constructor and run inside transactions on the same RoomDatabase. Each read binds its arguments
 * to a pooled query, walks the cursor, and closes the cursor and releases the query in a finally
 * block. The pickup reads filter through a joined portal_pickup table by a time value. The keyword
 * search splits opened events by whether and when they end.
 */
package jp.co.calsazo.eventos.db.portal.dao;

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

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.portal.entity.PortalEventEntity;

/**
 * Every public method checks for a suspending transaction first and then works on the single
 * database handed to the constructor, so all methods share its connection and transaction state.
 */
public final class PortalEventDao_Impl implements PortalEventDao {
  /**
   * Database that owns every statement and transaction below; it is never replaced after
   * construction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and the rule for binding one entity to it; insert()
   * passes whole arrays to it.
   */
  private final EntityInsertionAdapter<PortalEventEntity> __insertionAdapterOfPortalEventEntity;

  /**
   * Reusable DELETE statement; deleteAll() must release it after each use so the next call can get
   * it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only prepares the two write helpers; no SQL runs until a method is called.
   */
  public PortalEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // For a row that clashes with an existing row on a unique or primary key, OR REPLACE makes an
    // insert overwrite that row instead of failing, so inserting the same event twice leaves one
    // row holding the latest values.
    this.__insertionAdapterOfPortalEventEntity = new EntityInsertionAdapter<PortalEventEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `portal_event`(`id`,`created_at`,`updated_at`,`hold_started_at`,`hold_ended_at`,`original_name`,`keyword`,`posted_eventos_application_type`,`name`,`explanation`,`icon_url_file`,`icon_url_width`,`icon_url_height`,`icon_url_mime`,`icon_url_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity by position, in the same order as the column list above: 1 to 8 come from
      // the entity itself, 9 and 10 from Information, and 11 to 15 from the icon. Boxed values and
      // strings are checked for null so the column gets SQL NULL instead of a
      // NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, PortalEventEntity value) {
        // id is bound with no null check, so it must be a primitive or always set.
        stmt.bindLong(1, value.id);
        if (value.created_at == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.created_at);
        }
        if (value.updated_at == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.updated_at);
        }
        if (value.hold_started_at == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.hold_started_at);
        }
        if (value.hold_ended_at == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.hold_ended_at);
        }
        // The entity's own name field goes into original_name, not into the name column, which
        // instead holds Information.name; get() reads them back the same way.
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
        if (value.posted_eventos_application_type == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.posted_eventos_application_type);
        }
        // The nested object is read once into a local so both the null check and the later reads
        // see the same reference.
        final PortalEventEntity.Information _tmpInformation = value.information;
        if (_tmpInformation != null) {
          if (_tmpInformation.name == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpInformation.name);
          }
          if (_tmpInformation.explanation == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpInformation.explanation);
          }
          // An icon that is present fills all five icon columns; a missing icon leaves all five
          // NULL, which is how the read side tells the two apart.
          final ImageObject _tmpIcon_url = _tmpInformation.icon_url;
          if (_tmpIcon_url != null) {
            if (_tmpIcon_url.file == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpIcon_url.file);
            }
            // Width, height and size are bound with no null check, so a present icon always writes
            // non-NULL values here even when its file and mime are null.
            stmt.bindLong(12, _tmpIcon_url.width);
            stmt.bindLong(13, _tmpIcon_url.height);
            if (_tmpIcon_url.mime == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpIcon_url.mime);
            }
            stmt.bindLong(15, _tmpIcon_url.size);
          } else {
            // Nulls are still bound for each slot so that no parameter of the reused statement
            // keeps a value from a previous entity.
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
        } else {
          // With no Information, all seven nested columns are NULL. On read, seven NULL columns
          // give a null Information, so an Information whose name, explanation and icon are all
          // null also comes back as null.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    // Removes every row with no WHERE clause; rows in other tables, such as portal_pickup, are not
    // touched here.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM portal_event";
        return _query;
      }
    };
  }

  /**
   * Inserts all given entities in one transaction, so either every row is written or, if any
   * insert throws, none are. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(PortalEventEntity... callbackLogEntity) {
    // Throws if called while a suspending transaction is active, which keeps this blocking call
    // from running inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortalEventEntity.insert(callbackLogEntity);
      // Marks the transaction as committed only when every insert has returned; skipping this line
      // would roll back every row.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws; without the success mark it rolls the whole batch back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows of portal_event in one transaction and returns nothing, so callers cannot
   * learn how many rows were removed.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it stays held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the shared statement for reuse; if this step were
      // skipped, later calls would have to build a new statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row as a new list, in whatever order the table scan yields, since the query has
   * no ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<PortalEventEntity> get() {
    final String _sql = "SELECT * FROM portal_event";
    // The pooled query expects zero bound arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without first being copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfHoldStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_started_at");
      final int _cursorIndexOfHoldEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_ended_at");
      // This index feeds the entity's top-level name field from original_name, while the index
      // named _1 below feeds Information.name from the name column.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfPostedeventosApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_eventos_application_type");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_size");
      // The row count is used only as the starting list capacity.
      final List<PortalEventEntity> _result = new ArrayList<PortalEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalEventEntity _item;
        final PortalEventEntity.Information _tmpInformation;
        // Information is built only if at least one of its seven columns is non-NULL. For example,
        // a row with name NULL but explanation set still gets an Information with a null name.
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfExplanation) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          final ImageObject _tmpIcon_url;
          // The icon is rebuilt only if any of its five columns is set; a row from a present icon
          // always has width, height and size, so it passes this check.
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpIcon_url = new ImageObject();
            _tmpIcon_url.file = _cursor.getString(_cursorIndexOfFile);
            // Reads width as an int; the insert side binds it as a long.
            _tmpIcon_url.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpIcon_url.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpIcon_url.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpIcon_url.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpIcon_url = null;
          }
          _tmpInformation = new PortalEventEntity.Information();
          _tmpInformation.name = _cursor.getString(_cursorIndexOfName_1);
          _tmpInformation.explanation = _cursor.getString(_cursorIndexOfExplanation);
          _tmpInformation.icon_url = _tmpIcon_url;
        }  else  {
          _tmpInformation = null;
        }
        // The entity is assembled after its nested object because Information is decided first and
        // then attached at the end of the row.
        _item = new PortalEventEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        // Each nullable timestamp is checked with isNull first, because getLong on a NULL column
        // would give a number instead of null.
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldStartedAt)) {
          _item.hold_started_at = null;
        } else {
          _item.hold_started_at = _cursor.getLong(_cursorIndexOfHoldStartedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldEndedAt)) {
          _item.hold_ended_at = null;
        } else {
          _item.hold_ended_at = _cursor.getLong(_cursorIndexOfHoldEndedAt);
        }
        // Strings need no isNull check here, since getString is used as the source of null for
        // these fields.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.posted_eventos_application_type = _cursor.getString(_cursorIndexOfPostedeventosApplicationType);
        _item.information = _tmpInformation;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on both the normal and the
      // throwing path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose id equals event_id, or null if no row matches; if several rows matched,
   * only the first would be mapped.
   */
  @Override
  public PortalEventEntity getEvent(int event_id) {
    final String _sql = "SELECT * FROM portal_event where id = ?";
    // One argument slot, filled with event_id as a long just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, event_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfHoldStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_started_at");
      final int _cursorIndexOfHoldEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_ended_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfPostedeventosApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_eventos_application_type");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_size");
      final PortalEventEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return.
      if(_cursor.moveToFirst()) {
        final PortalEventEntity.Information _tmpInformation;
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfExplanation) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          final ImageObject _tmpIcon_url;
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpIcon_url = new ImageObject();
            _tmpIcon_url.file = _cursor.getString(_cursorIndexOfFile);
            _tmpIcon_url.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpIcon_url.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpIcon_url.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpIcon_url.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpIcon_url = null;
          }
          _tmpInformation = new PortalEventEntity.Information();
          _tmpInformation.name = _cursor.getString(_cursorIndexOfName_1);
          _tmpInformation.explanation = _cursor.getString(_cursorIndexOfExplanation);
          _tmpInformation.icon_url = _tmpIcon_url;
        }  else  {
          _tmpInformation = null;
        }
        _result = new PortalEventEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.created_at = null;
        } else {
          _result.created_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updated_at = null;
        } else {
          _result.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldStartedAt)) {
          _result.hold_started_at = null;
        } else {
          _result.hold_started_at = _cursor.getLong(_cursorIndexOfHoldStartedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldEndedAt)) {
          _result.hold_ended_at = null;
        } else {
          _result.hold_ended_at = _cursor.getLong(_cursorIndexOfHoldEndedAt);
        }
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _result.posted_eventos_application_type = _cursor.getString(_cursorIndexOfPostedeventosApplicationType);
        _result.information = _tmpInformation;
      } else {
        // Absence of a row is reported as null, not as an exception or an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists events linked through portal_pickup to the content menuId whose pickup is visible and
   * public at time, ordered by pickup priority and then by event id. An event with two matching
   * pickup rows for the same content appears twice.
   */
  @Override
  public List<PortalEventEntity> getPickUpEvents(int menuId, long time) {
    // Only portal_event columns are selected, so the column lookups below cannot pick up
    // same-named portal_pickup columns. Both ends of the public window are inclusive and a NULL
    // end is open. For example, with public_start 100 and public_end 200, time 200 is included and
    // time 201 is not.
    final String _sql = "SELECT portal_event.* FROM portal_event INNER JOIN portal_pickup ON portal_event.id = portal_pickup.event_id WHERE portal_pickup.content_id = ? AND portal_pickup.visible = 1 AND (portal_pickup.public_start is null OR portal_pickup.public_start <= ?) AND (portal_pickup.public_end is null OR portal_pickup.public_end >= ?) ORDER BY portal_pickup.priority ASC, portal_event.id ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    // time is bound twice, once for the start test and once for the end test, because each
    // placeholder needs its own value.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfHoldStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_started_at");
      final int _cursorIndexOfHoldEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_ended_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfPostedeventosApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_eventos_application_type");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_size");
      // The mapping below matches get(); only the rows and their order differ.
      final List<PortalEventEntity> _result = new ArrayList<PortalEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalEventEntity _item;
        final PortalEventEntity.Information _tmpInformation;
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfExplanation) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          final ImageObject _tmpIcon_url;
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpIcon_url = new ImageObject();
            _tmpIcon_url.file = _cursor.getString(_cursorIndexOfFile);
            _tmpIcon_url.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpIcon_url.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpIcon_url.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpIcon_url.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpIcon_url = null;
          }
          _tmpInformation = new PortalEventEntity.Information();
          _tmpInformation.name = _cursor.getString(_cursorIndexOfName_1);
          _tmpInformation.explanation = _cursor.getString(_cursorIndexOfExplanation);
          _tmpInformation.icon_url = _tmpIcon_url;
        }  else  {
          _tmpInformation = null;
        }
        _item = new PortalEventEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldStartedAt)) {
          _item.hold_started_at = null;
        } else {
          _item.hold_started_at = _cursor.getLong(_cursorIndexOfHoldStartedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldEndedAt)) {
          _item.hold_ended_at = null;
        } else {
          _item.hold_ended_at = _cursor.getLong(_cursorIndexOfHoldEndedAt);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.posted_eventos_application_type = _cursor.getString(_cursorIndexOfPostedeventosApplicationType);
        _item.information = _tmpInformation;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the joined rows that getPickUpEvents(menuId, time) would return for the same arguments,
   * since the WHERE clause is the same and only the ORDER BY is dropped.
   */
  @Override
  public int getCountPickUpEvents(int menuId, long time) {
    // count(*) counts join rows, so one event with two qualifying pickup rows adds two.
    final String _sql = "SELECT count(*) FROM portal_event INNER JOIN portal_pickup ON portal_event.id = portal_pickup.event_id WHERE portal_pickup.content_id = ? AND portal_pickup.visible = 1 AND (portal_pickup.public_start is null OR portal_pickup.public_start <= ?) AND (portal_pickup.public_end is null OR portal_pickup.public_end >= ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) gives exactly one row even when nothing matches, and column 0 is that count.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Returns 0 if the cursor has no row at all.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and order as the two-argument getPickUpEvents, but returns at most count rows,
   * taken from the front of the ordered result.
   */
  @Override
  public List<PortalEventEntity> getPickUpEvents(int menuId, int count, long time) {
    // LIMIT is applied after the ORDER BY, so the rows kept are those with the lowest priority
    // values. In SQLite, LIMIT 0 gives no rows and a negative limit gives no upper bound.
    final String _sql = "SELECT portal_event.* FROM portal_event INNER JOIN portal_pickup ON portal_event.id = portal_pickup.event_id WHERE portal_pickup.content_id = ? AND portal_pickup.visible = 1 AND (portal_pickup.public_start is null OR portal_pickup.public_start <= ?) AND (portal_pickup.public_end is null OR portal_pickup.public_end >= ?) ORDER BY portal_pickup.priority ASC, portal_event.id ASC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, menuId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    // count is bound last because its placeholder is the fourth and final one in the SQL.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfHoldStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_started_at");
      final int _cursorIndexOfHoldEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_ended_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfPostedeventosApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_eventos_application_type");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_size");
      final List<PortalEventEntity> _result = new ArrayList<PortalEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalEventEntity _item;
        final PortalEventEntity.Information _tmpInformation;
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfExplanation) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          final ImageObject _tmpIcon_url;
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpIcon_url = new ImageObject();
            _tmpIcon_url.file = _cursor.getString(_cursorIndexOfFile);
            _tmpIcon_url.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpIcon_url.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpIcon_url.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpIcon_url.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpIcon_url = null;
          }
          _tmpInformation = new PortalEventEntity.Information();
          _tmpInformation.name = _cursor.getString(_cursorIndexOfName_1);
          _tmpInformation.explanation = _cursor.getString(_cursorIndexOfExplanation);
          _tmpInformation.icon_url = _tmpIcon_url;
        }  else  {
          _tmpInformation = null;
        }
        _item = new PortalEventEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldStartedAt)) {
          _item.hold_started_at = null;
        } else {
          _item.hold_started_at = _cursor.getLong(_cursorIndexOfHoldStartedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldEndedAt)) {
          _item.hold_ended_at = null;
        } else {
          _item.hold_ended_at = _cursor.getLong(_cursorIndexOfHoldEndedAt);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.posted_eventos_application_type = _cursor.getString(_cursorIndexOfPostedeventosApplicationType);
        _item.information = _tmpInformation;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches opened events whose keyword contains word and returns them in three groups: those
   * ending at or after time, those that ended before time, and those with no end time. For
   * example, with time 1000, an event ending at 1500 goes in the first group, one ending at 900 in
   * the second, and one with a NULL end in the third.
   */
  @Override
  public List<PortalEventEntity> getEventSearchKeyword(String word, long time) {
    // The three hold_ended_at tests (>=, < and is null) are mutually exclusive, so UNION ALL keeps
    // every match without double-counting. Each inner query sorts its own group. Rows with a NULL
    // keyword never match LIKE, and % or _ inside word act as wildcards.
    final String _sql = "SELECT * FROM (SELECT * FROM portal_event WHERE keyword LIKE '%' || ? || '%' AND posted_eventos_application_type = 'opened' AND hold_ended_at >= ? Order By hold_started_at asc, id asc ) UNION ALL SELECT * FROM (SELECT * FROM portal_event WHERE keyword LIKE '%' || ? || '%' AND posted_eventos_application_type = 'opened' AND hold_ended_at < ? Order By hold_started_at desc, id asc ) UNION ALL SELECT * FROM (SELECT * FROM portal_event WHERE keyword LIKE '%' || ? || '%' AND posted_eventos_application_type = 'opened' AND hold_ended_at is null Order By hold_started_at desc, id asc )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // word fills placeholders 1, 3 and 5. A null word makes each LIKE pattern NULL, so no row
    // matches and the result is empty.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 2;
    // time fills placeholders 2 and 4, the >= and < tests; the third group needs no time.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, time);
    _argIndex = 5;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // The check runs after binding and before the query executes, as in every read method.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfHoldStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_started_at");
      final int _cursorIndexOfHoldEndedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "hold_ended_at");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "original_name");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfPostedeventosApplicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_eventos_application_type");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfExplanation = CursorUtil.getColumnIndexOrThrow(_cursor, "explanation");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_height");
      final int _cursorIndexOfMime = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_mime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_size");
      // The list size is the total of all three groups, and each row is mapped as in get().
      final List<PortalEventEntity> _result = new ArrayList<PortalEventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortalEventEntity _item;
        final PortalEventEntity.Information _tmpInformation;
        if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfExplanation) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
          final ImageObject _tmpIcon_url;
          if (! (_cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfMime) && _cursor.isNull(_cursorIndexOfSize))) {
            _tmpIcon_url = new ImageObject();
            _tmpIcon_url.file = _cursor.getString(_cursorIndexOfFile);
            _tmpIcon_url.width = _cursor.getInt(_cursorIndexOfWidth);
            _tmpIcon_url.height = _cursor.getInt(_cursorIndexOfHeight);
            _tmpIcon_url.mime = _cursor.getString(_cursorIndexOfMime);
            _tmpIcon_url.size = _cursor.getInt(_cursorIndexOfSize);
          }  else  {
            _tmpIcon_url = null;
          }
          _tmpInformation = new PortalEventEntity.Information();
          _tmpInformation.name = _cursor.getString(_cursorIndexOfName_1);
          _tmpInformation.explanation = _cursor.getString(_cursorIndexOfExplanation);
          _tmpInformation.icon_url = _tmpIcon_url;
        }  else  {
          _tmpInformation = null;
        }
        _item = new PortalEventEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldStartedAt)) {
          _item.hold_started_at = null;
        } else {
          _item.hold_started_at = _cursor.getLong(_cursorIndexOfHoldStartedAt);
        }
        if (_cursor.isNull(_cursorIndexOfHoldEndedAt)) {
          _item.hold_ended_at = null;
        } else {
          _item.hold_ended_at = _cursor.getLong(_cursorIndexOfHoldEndedAt);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
        _item.posted_eventos_application_type = _cursor.getString(_cursorIndexOfPostedeventosApplicationType);
        _item.information = _tmpInformation;
        _result.add(_item);
      }
      // A search that matches nothing returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
