/*
 * Stores, clears and looks up rows of the commentary_base table, one row per content id. The
 * constructor builds two reusable objects: an insertion adapter that maps each entity field to one
 * of twelve placeholders, and a shared DELETE statement. insertBase and deleteAll each run their
 * statement inside a database transaction, and getCommentaryBase maps the first row of a
 * content-id query back into an entity. Every method calls assertNotSuspendingTransaction on the
 * shared database before running its statement.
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

import jp.co.calsazo.eventos.db.event.entity.CommentaryBaseEntity;

/**
 * 解説サポーターベース情報
 *
 */
public final class CommentaryBaseDao_Impl implements CommentaryBaseDao {
    private final RoomDatabase __db;
    /**
     * Built once and reused for every insertBase call; it turns each entity into one execution of
     * the INSERT OR REPLACE statement below.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCommentaryBaseEntity;
    /**
     * One statement object shared by all deleteAll calls, borrowed with acquire and handed back
     * with release after each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CommentaryBaseDao_Impl(RoomDatabase database) {
        __db = database;
        // Placeholder positions 1 to 12 must follow the column order in createQuery, because
        // values are bound by position, not by name.
        __insertionAdapterOfCommentaryBaseEntity = new EntityInsertionAdapter<CommentaryBaseEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CommentaryBaseEntity entity) {
                statement.bindLong(1, entity.content_id);
                // Each nullable string field goes through bindNull when it is null, so the column
                // is written as SQL NULL instead of a string.
                if (entity.auth_required_label == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.auth_required_label);
                }
                // The boolean is stored as an integer, 1 for true and 0 for false;
                // getCommentaryBase reads any nonzero value back as true.
                statement.bindLong(3, entity.location_enable ? 1 : 0);
                statement.bindDouble(4, entity.location_latitude);
                statement.bindDouble(5, entity.location_longitude);
                statement.bindLong(6, entity.location_distance);
                if (entity.location_content_commentary == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.location_content_commentary);
                }
                if (entity.location_content_supporters_chat == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.location_content_supporters_chat);
                }
                if (entity.commentator_screen_title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.commentator_screen_title);
                }
                if (entity.supporters_chat_screen_title == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.supporters_chat_screen_title);
                }
                if (entity.created_at == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.created_at);
                }
                if (entity.update_at == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.update_at);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a key is deleted and written again in
                // full, so every column takes the new entity's values, including nulls and zeros.
                return "INSERT OR REPLACE INTO `commentary_base`(`content_id`,`auth_required_label`,`location_enable`,`location_latitude`,`location_longitude`,`location_distance`,`location_content_commentary`,`location_content_supporters_chat`,`commentator_screen_title`,`supporters_chat_screen_title`,`created_at`,`update_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        __preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM commentary_base";
            }
        };
    }

    /**
     * 解説サポーター情報を追加
     *
     * @param entitys
     */
    @Override
    public void insertBase(CommentaryBaseEntity... entitys) {
        __db.assertNotSuspendingTransaction();
        // All entities passed in one call are written in a single transaction; if any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
        // batch. An empty argument list opens and commits a transaction that writes nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCommentaryBaseEntity.insert(entitys);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * 解説サポーター情報を全て削除
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction opens and released in the
        // finally block after endTransaction, so it is handed back even when the delete throws.
        SupportSQLiteStatement statement = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(statement);
        }
    }

    /**
     * 解説サポーター情報を取得
     *
     * @param contentId コンテンツID
     */
    @Override
    public CommentaryBaseEntity getCommentaryBase(int contentId) {
        // The second argument reserves one bind slot, matching the single placeholder that
        // contentId fills at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM commentary_base WHERE content_id=? ", 1);
        query.bindLong(1, contentId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false);
        CommentaryBaseEntity entity;
        try {
            // Column positions are looked up by name once, before reading any row; a missing
            // column throws here instead of returning a half-filled entity.
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            int _cursorIndexOfAuthRequiredLabel = CursorUtil.getColumnIndexOrThrow(cursor, "auth_required_label");
            int _cursorIndexOfLocationEnable = CursorUtil.getColumnIndexOrThrow(cursor, "location_enable");
            int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "location_latitude");
            int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "location_longitude");
            int _cursorIndexOfLocationDistance = CursorUtil.getColumnIndexOrThrow(cursor, "location_distance");
            int _cursorIndexOfLocationContentCommentary = CursorUtil.getColumnIndexOrThrow(cursor, "location_content_commentary");
            int _cursorIndexOfLocationContentSupportersChat = CursorUtil.getColumnIndexOrThrow(cursor, "location_content_supporters_chat");
            int _cursorIndexOfCommentatorScreenTitle = CursorUtil.getColumnIndexOrThrow(cursor, "commentator_screen_title");
            int _cursorIndexOfSupportersChatScreenTitle = CursorUtil.getColumnIndexOrThrow(cursor, "supporters_chat_screen_title");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(cursor, "update_at");
            // Only the first row is mapped; if the query matches no row the method returns null,
            // and if it matches several, the rest are ignored.
            if (cursor.moveToFirst()) {
                entity = new CommentaryBaseEntity();
                entity.content_id = cursor.getInt(_cursorIndexOfContentId);
                entity.auth_required_label = cursor.getString(_cursorIndexOfAuthRequiredLabel);
                // For example, a stored location_enable of 1 gives true and a stored 0 gives
                // false.
                entity.location_enable = cursor.getInt(_cursorIndexOfLocationEnable) != 0;
                entity.location_latitude = cursor.getDouble(_cursorIndexOfLocationLatitude);
                entity.location_longitude = cursor.getDouble(_cursorIndexOfLocationLongitude);
                entity.location_distance = cursor.getLong(_cursorIndexOfLocationDistance);
                entity.location_content_commentary = cursor.getString(_cursorIndexOfLocationContentCommentary);
                entity.location_content_supporters_chat = cursor.getString(_cursorIndexOfLocationContentSupportersChat);
                entity.commentator_screen_title = cursor.getString(_cursorIndexOfCommentatorScreenTitle);
                entity.supporters_chat_screen_title = cursor.getString(_cursorIndexOfSupportersChatScreenTitle);
                entity.created_at = cursor.getString(_cursorIndexOfCreatedAt);
                entity.update_at = cursor.getString(_cursorIndexOfUpdateAt);
            } else {
                entity = null;
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both run
            // even when reading a column throws.
            cursor.close();
            query.release();
        }
        return entity;
    }
}
