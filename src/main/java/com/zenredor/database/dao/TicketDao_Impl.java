/*
 * Implements TicketDao over Room for the tickets table, keyed by fair and email. Inserts go
 * through one reusable insertion adapter that writes with INSERT OR REPLACE, and deletes go
 * through a shared prepared statement. Both run inside transactions on Room's coroutine executor.
 * getTickets returns LiveData tied to the invalidation tracker, so each write to tickets makes
 * active observers re-run the query. The username argument is always bound to the email column.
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

import com.zenredor.database.entity.ticketwall.TicketEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl extends TicketDao {
  // Every statement, transaction and LiveData here runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TicketEntity> __insertionAdapterOfTicketEntity;

  // Compiled once and shared: each use must acquire it, bind fresh arguments and release it in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTickets;

  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind indexes 1 to 7 below. Since ticketId alone is the
        // primary key, a ticket whose id already exists replaces the old row even when that row
        // belonged to another fair or email.
        return "INSERT OR REPLACE INTO `tickets` (`ticketId`,`fair`,`email`,`title`,`subtitle`,`qrCode`,`pdfUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        // ticketId, fair and email are non-null in the entity, so they are bound without a check.
        stmt.bindString(1, value.getTicketId());
        stmt.bindString(2, value.getFair());
        stmt.bindString(3, value.getEmail());
        // Nullable columns are bound with bindNull, since bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtitle());
        }
        if (value.getQrCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQrCode());
        }
        if (value.getPdfUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPdfUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteTickets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tickets WHERE fair = ? AND email = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addTickets(final List<TicketEntity> tickets,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the callable in a transaction context on Room's executor and suspends the
    // caller until it finishes. All rows go in one transaction, so a failure partway rolls back
    // every row; an empty list commits with no change.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTicketEntity.insert(tickets);
          // Reached only if every insert succeeded; without it endTransaction would roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTickets(final String fair, final String username,
      final List<TicketEntity> tickets, final Continuation<? super Unit> $completion) {
    // The superclass body (delete, then insert) runs in one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // Because of the enclosing transaction, a failure in the insert also undoes the delete, and
      // getTickets observers are not shown the fair emptied between the two steps.
      return super/*com.zenredor.database.dao.TicketDao*/.updateTickets(fair, username, tickets, __cont);
    }, $completion);
  }

  @Override
  public Object deleteTickets(final String fair, final String username,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before binding; the finally block below returns it even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTickets.acquire();
        int _argIndex = 1;
        // The username fills the email placeholder.
        _stmt.bindString(_argIndex, fair);
        _argIndex = 2;
        _stmt.bindString(_argIndex, username);
        __db.beginTransaction();
        try {
          // Removes every ticket of this fair and email; matching no rows is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTickets.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<TicketEntity>> getTickets(final String fair, final String username) {
    // ticketId is text, so DESC sorts it as text: "9" comes before "10", and "10" before "1".
    final String _sql = "SELECT * FROM tickets WHERE fair = ? AND email = ? ORDER BY ticketId DESC";
    // Bound once here with two arguments and reused each time the LiveData re-runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fair);
    _argIndex = 2;
    _statement.bindString(_argIndex, username);
    // The tracker watches only the tickets table; the false flag means the query itself does not
    // run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tickets"}, false, new Callable<List<TicketEntity>>() {
      @Override
      public List<TicketEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so a missing column throws instead of reading
          // the wrong field.
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfFair = CursorUtil.getColumnIndexOrThrow(_cursor, "fair");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfQrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCode");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final List<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TicketEntity _item;
            final String _tmpTicketId;
            _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            final String _tmpFair;
            _tmpFair = _cursor.getString(_cursorIndexOfFair);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpTitle;
            // Checked with isNull so that a NULL column gives a null field.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            final String _tmpQrCode;
            if (_cursor.isNull(_cursorIndexOfQrCode)) {
              _tmpQrCode = null;
            } else {
              _tmpQrCode = _cursor.getString(_cursorIndexOfQrCode);
            }
            final String _tmpPdfUrl;
            if (_cursor.isNull(_cursorIndexOfPdfUrl)) {
              _tmpPdfUrl = null;
            } else {
              _tmpPdfUrl = _cursor.getString(_cursorIndexOfPdfUrl);
            }
            // Arguments follow the constructor order of TicketEntity.
            _item = new TicketEntity(_tmpTicketId,_tmpFair,_tmpEmail,_tmpTitle,_tmpSubtitle,_tmpQrCode,_tmpPdfUrl);
            _result.add(_item);
          }
          // An empty list, not null, when nothing matches.
          return _result;
        } finally {
          // Closed even if reading a row throws.
          _cursor.close();
        }
      }

      // The statement lives as long as the LiveData, which re-runs it on every change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every column is a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
