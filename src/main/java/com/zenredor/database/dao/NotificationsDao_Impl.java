/*
 * Stores and reads notification rows in the SQLite table Notifications through Room. Each write
 * runs on Room's coroutine path inside an explicit transaction. Inserts use one insert-or-replace
 * statement that is bound field by field, and deletes reuse one shared statement. Reads come back
 * as LiveData, which runs the query again whenever the Notifications table is invalidated. The map
 * of action parameters is turned into a string and back by a Converters instance, fetched once
 * from the database and cached. updateNotifications runs the parent class's own logic, wrapped in
 * a Room transaction.
 */
package com.zenredor.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenredor.database.Converters;
import com.zenredor.database.entity.notification.NotificationEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl extends NotificationsDao {
  // Every statement, transaction and invalidation watch runs on this database, and it also
  // supplies the Converters instance.
  private final RoomDatabase db;

  // Prepares the INSERT OR REPLACE once and binds one entity per execution, so a row with a
  // clashing key is replaced rather than rejected.
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  // A single compiled DELETE, acquired before each use and released afterwards so later calls can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  // Stays null until the first call to __converters(), which fills it; read it only through that
  // method.
  private Converters __converters;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) passes NULL in place of an id of 0, so an entity with id 0 is written with
        // a NULL id. Any other id is kept, and under OR REPLACE it overwrites the row that already
        // has that id.
        return "INSERT OR REPLACE INTO `Notifications` (`id`,`action`,`action_parameters`,`action_flag`,`application_id`,`message`,`broadcast_id`,`url`,`date_created`,`thing_id`,`reason`,`container_id`,`read_flag`,`pushed`,`uuid`,`picture_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction());
        }
        // The map is stored as one string. If the converter returns null, the column gets NULL
        // rather than a text value.
        final String _tmp = __converters().fromStringMap(value.getActionParameters());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp_1 = value.getActionFlag() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getApplicationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getApplicationId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessage());
        }
        if (value.getBroadcastId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBroadcastId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        stmt.bindLong(9, value.getDateCreated());
        if (value.getThingId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getThingId());
        }
        if (value.getReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReason());
        }
        if (value.getContainerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContainerId());
        }
        final int _tmp_2 = value.getReadFlag() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        // pushed is a nullable Boolean, so it keeps three states: null binds NULL, true binds 1
        // and false binds 0. This keeps "unknown" apart from false.
        final Integer _tmp_3;
        final Boolean _tmp_4 = value.getPushed();
        if (_tmp_4 == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_4 ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_3);
        }
        if (value.getUuid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUuid());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPictureUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notifications";
        return _query;
      }
    };
  }

  // Suspends until the row is written. The explicit transaction means a failure in insert skips
  // setTransactionSuccessful, and endTransaction then rolls back.
  @Override
  public Object insert(final NotificationEntity notificationEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(notificationEntity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list in one transaction, so a failure on any entity rolls back every row from
  // this call. An empty list commits nothing.
  @Override
  public Object insertAll(final List<NotificationEntity> notifications,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfNotificationEntity.insert(notifications);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction wraps the parent's updateNotifications, so every database call it makes
  // commits or rolls back as one unit.
  @Override
  public Object updateNotifications(final List<NotificationEntity> notifications,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> {
      return super/*com.zenredor.database.dao.NotificationsDao*/.updateNotifications(notifications, __cont);
    }, $completion);
  }

  // Removes every row in Notifications, using the shared statement inside a transaction.
  @Override
  public Object deleteNotifications(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts. It is handed back in the finally
        // block after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteNotifications.release(_stmt);
        }
      }
    }, $completion);
  }

  // The callable runs each time the LiveData is active and the Notifications table changes. Each
  // run builds a fresh list from a new cursor over the same pooled query.
  @Override
  public LiveData<List<NotificationEntity>> getAll() {
    final String _sql = "SELECT * FROM Notifications";
    // The query takes no bind arguments, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"Notifications"}, false, new Callable<List<NotificationEntity>>() {
      @Override
      public List<NotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per run. getColumnIndexOrThrow throws if the table
          // lacks any of them, which stops the read instead of returning wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionParameters = CursorUtil.getColumnIndexOrThrow(_cursor, "action_parameters");
          final int _cursorIndexOfActionFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "action_flag");
          final int _cursorIndexOfApplicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "application_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_id");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
          final int _cursorIndexOfThingId = CursorUtil.getColumnIndexOrThrow(_cursor, "thing_id");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "container_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfPushed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushed");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          // The list is sized to the row count up front; an empty table yields an empty list, not
          // null.
          final List<NotificationEntity> _result = new ArrayList<NotificationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAction;
            // Each nullable column is checked with isNull before it is read, so SQL NULL becomes
            // Java null rather than a default value.
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final java.util.Map<String, String> _tmpActionParameters;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfActionParameters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfActionParameters);
            }
            // The converter receives null when the column is NULL and decides what map that gives.
            _tmpActionParameters = __converters().fromString(_tmp);
            final boolean _tmpActionFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActionFlag);
            // Any nonzero stored value reads as true; for example, 1 or 2 gives true and 0 gives
            // false.
            _tmpActionFlag = _tmp_1 != 0;
            final Integer _tmpApplicationId;
            if (_cursor.isNull(_cursorIndexOfApplicationId)) {
              _tmpApplicationId = null;
            } else {
              _tmpApplicationId = _cursor.getInt(_cursorIndexOfApplicationId);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpBroadcastId;
            if (_cursor.isNull(_cursorIndexOfBroadcastId)) {
              _tmpBroadcastId = null;
            } else {
              _tmpBroadcastId = _cursor.getString(_cursorIndexOfBroadcastId);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpDateCreated;
            _tmpDateCreated = _cursor.getLong(_cursorIndexOfDateCreated);
            final String _tmpThingId;
            if (_cursor.isNull(_cursorIndexOfThingId)) {
              _tmpThingId = null;
            } else {
              _tmpThingId = _cursor.getString(_cursorIndexOfThingId);
            }
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final String _tmpContainerId;
            if (_cursor.isNull(_cursorIndexOfContainerId)) {
              _tmpContainerId = null;
            } else {
              _tmpContainerId = _cursor.getString(_cursorIndexOfContainerId);
            }
            final boolean _tmpReadFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfReadFlag);
            _tmpReadFlag = _tmp_2 != 0;
            final Boolean _tmpPushed;
            final Integer _tmp_3;
            // pushed reverses the three-state binding: NULL gives null, 0 gives false and any
            // other integer gives true.
            if (_cursor.isNull(_cursorIndexOfPushed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPushed);
            }
            if (_tmp_3 == null) {
              _tmpPushed = null;
            } else {
              _tmpPushed = _tmp_3 != 0;
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            _item = new NotificationEntity(_tmpId,_tmpAction,_tmpActionParameters,_tmpActionFlag,_tmpApplicationId,_tmpMessage,_tmpBroadcastId,_tmpUrl,_tmpDateCreated,_tmpThingId,_tmpReason,_tmpContainerId,_tmpReadFlag,_tmpPushed,_tmpUuid,_tmpPictureUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even if building an entity throws.
          _cursor.close();
        }
      }

      // The pooled query stays held across re-runs and goes back to the pool only when this
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Names the converter classes the database must provide for this DAO's getTypeConverter lookup.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  // Synchronized because write threads and LiveData query threads may both ask for the converter,
  // and the null check and the assignment must not interleave.
  private synchronized Converters __converters() {
    if (__converters == null) {
      __converters = db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
