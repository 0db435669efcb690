/*
 * Stores and reads container records in the SQLite table `containers` through Room, turning each
 * ContainerEntity into one row of nineteen columns and back again. Writes (single insert, bulk
 * insert, delete-all and the replace-all update) run as suspending calls inside write
 * transactions, while reads either return once through a coroutine or, for the full list, through
 * LiveData that re-queries whenever the table changes. The list of extensions has no column type
 * of its own, so it passes through a Converters instance that is fetched lazily from the database
 * and shared by every read and write. On the write side values are bound by position, so the order
 * of binds must match the column list in the INSERT text; on the read side columns are found by
 * name, so each name must match the table.
 */
package com.zenredor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.database.entity.container.ExtensionEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every abstract query of ContainerDao against one RoomDatabase; the class holds no row
 * data itself, only reusable statements and the cached converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerDao_Impl extends ContainerDao {
  // Database that every statement, cursor and transaction in this class runs against; the
  // insertion adapter and the shared delete statement are bound to the same instance in the
  // constructor.
  private final RoomDatabase __db;

  // One adapter serves both insert and insertAll, so both follow the same REPLACE rule and bind
  // every field the same way.
  private final EntityInsertionAdapter<ContainerEntity> __insertionAdapterOfContainerEntity;

  // Reusable DELETE statement; each use must pair acquire with release so the next caller can take
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContainers;

  // Null until the first call to __converters(); read and written only through that synchronized
  // method, never directly.
  private Converters __converters;

  // Only builds the statement holders; the SQL text each one uses comes from its createQuery
  // override, and no rows are read or written here.
  public ContainerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContainerEntity = new EntityInsertionAdapter<ContainerEntity>(__db) {
      @Override
      public String createQuery() {
        // containerId is the server's id, so REPLACE overwrites the stored copy of a container.
        return "INSERT OR REPLACE INTO `containers` (`containerId`,`name`,`shortName`,`accessRights`,`color`,`dateFormat`,`timeFormat`,`dateStart`,`dateEnd`,`format`,`defaultAccess`,`externalVenueId`,`thumbnailUrl`,`pictureUrl`,`sponsorLogo`,`allowVirtualMeetingRoom`,`isHasSessions`,`extensions`,`hostedBuyerPhase`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding is 1-based and positional, so position n fills the n-th column named in
      // createQuery; adding, removing or reordering a column means shifting every later index here
      // to match.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContainerEntity value) {
        // The id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        // Each nullable string goes in as SQL NULL rather than being passed to bindString, so an
        // absent value reads back as null instead of as some text.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getAccessRights() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessRights());
        }
        if (value.getColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColor());
        }
        if (value.getDateFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateFormat());
        }
        if (value.getTimeFormat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeFormat());
        }
        if (value.getDateStart() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateStart());
        }
        if (value.getDateEnd() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateEnd());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFormat());
        }
        if (value.getDefaultAccess() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDefaultAccess());
        }
        if (value.getExternalVenueId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternalVenueId());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getThumbnailUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPictureUrl());
        }
        if (value.getSponsorLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSponsorLogo());
        }
        // SQLite has no boolean type, so the three-state Boolean is stored as an integer: true
        // becomes 1, false becomes 0, and null stays NULL, which keeps "unknown" apart from
        // "false".
        final Integer _tmp;
        if (value.getAllowVirtualMeetingRoom() == null) {
          _tmp = null;
        } else {
          _tmp = value.getAllowVirtualMeetingRoom() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // Same three-state mapping as the flag above, written to column 17.
        final Integer _tmp_1;
        if (value.isHasSessions() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isHasSessions() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        // The extension list is turned into one string by Converters; whatever that converter
        // returns for the list, including for an empty or null list, is what is stored, and a null
        // result is written as NULL.
        final String _tmp_2 = __converters().fromExtensionList(value.getExtensions());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        // hostedBuyerPhase is last in both the column list and the VALUES placeholders, so it
        // takes index 19.
        if (value.getHostedBuyerPhase() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHostedBuyerPhase());
        }
      }
    };
    // Statement with no WHERE clause, so each run empties the whole table; it takes no parameters
    // and needs no binding.
    this.__preparedStmtOfDeleteContainers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM containers";
        return _query;
      }
    };
  }

  // The true flag makes CoroutinesRoom run the callable as a write outside the caller's thread,
  // and the suspend call resumes with Unit when the row is stored.
  @Override
  public Object insert(final ContainerEntity containerEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContainerEntity.insert(containerEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows are written in one transaction: if the third of five inserts throws, none of the five
  // are kept, and an empty list commits an empty transaction with no change.
  @Override
  public Object insertAll(final List<ContainerEntity> containerEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows go in one by one in list order, so with REPLACE two entries sharing an id leave
          // only the later one; for example ids [7, 9, 7] leave two rows, and row 7 holds the
          // third entry's fields.
          __insertionAdapterOfContainerEntity.insert(containerEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A failure in either step rolls the whole transaction back, so the table keeps its previous
  // rows rather than ending up empty or half filled.
  @Override
  public Object updateContainers(final List<ContainerEntity> containerEntities,
      final Continuation<? super Unit> $completion) {
    // The superclass body (delete, then insert) runs in one transaction, so getAll observers are
    // notified once, with the new list.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // The superclass body runs with the transaction's continuation, so the DAO calls it makes
      // inside run within this same transaction.
      return super/*com.zenredor.database.dao.ContainerDao*/.updateContainers(containerEntities, __cont);
    }, $completion);
  }

  // Removes every container row in one write transaction and resumes with Unit; on an already
  // empty table it simply changes nothing.
  @Override
  public Object deleteContainers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken before the transaction begins and is handed back only in the
        // finally block below, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContainers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is not returned for reuse while this
          // transaction still holds it.
          __preparedStmtOfDeleteContainers.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns LiveData rather than suspending, so callers observe it and receive a fresh list each
  // time any write touches `containers`.
  @Override
  public LiveData<List<ContainerEntity>> getAll() {
    // Sorting is ascending by accessRights only; in SQLite NULL sorts before any text, and rows
    // with equal accessRights come back in no set order.
    final String _sql = "SELECT * FROM containers ORDER BY accessRights";
    // The statement is acquired once here, outside the callable, because the same compiled query
    // is re-run on every refresh rather than rebuilt each time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what the invalidation tracker watches, and false means each refresh
    // runs as a plain read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"containers"}, false, new Callable<List<ContainerEntity>>() {
      @Override
      public List<ContainerEntity> call() throws Exception {
        // Passing no cancellation signal means a refresh, once started, always runs to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once per query; getColumnIndexOrThrow throws if a
          // name is absent, so renaming a column in the table without changing it here makes every
          // read fail.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "containerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFormat");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
          final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVenueId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLogo");
          final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVirtualMeetingRoom");
          final int _cursorIndexOfIsHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasSessions");
          final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
          final int _cursorIndexOfHostedBuyerPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hostedBuyerPhase");
          // The list is presized to the cursor's row count, so an empty table yields an empty list
          // and never null.
          final List<ContainerEntity> _result = new ArrayList<ContainerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContainerEntity _item;
            final long _tmpId;
            // Read with no null check because ContainerEntity takes a primitive long for its id.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Checking isNull before getString keeps a stored NULL as null rather than turning it
            // into text.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpAccessRights;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmpAccessRights = null;
            } else {
              _tmpAccessRights = _cursor.getString(_cursorIndexOfAccessRights);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpDateFormat;
            if (_cursor.isNull(_cursorIndexOfDateFormat)) {
              _tmpDateFormat = null;
            } else {
              _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
            }
            final String _tmpTimeFormat;
            if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
            }
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateEnd;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmpDateEnd = null;
            } else {
              _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpDefaultAccess;
            if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
              _tmpDefaultAccess = null;
            } else {
              _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
            }
            final String _tmpExternalVenueId;
            if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
              _tmpExternalVenueId = null;
            } else {
              _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpSponsorLogo;
            if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
              _tmpSponsorLogo = null;
            } else {
              _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
            }
            // The stored integer becomes a three-state Boolean: NULL gives null, 0 gives false,
            // and any other value, 1 or for example 2, gives true.
            final Boolean _tmpAllowVirtualMeetingRoom;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
            }
            if (_tmp == null) {
              _tmpAllowVirtualMeetingRoom = null;
            } else {
              _tmpAllowVirtualMeetingRoom = _tmp != 0;
            }
            // Same three-state mapping as above, applied to the isHasSessions column.
            final Boolean _tmpIsHasSessions;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSessions);
            }
            if (_tmp_1 == null) {
              _tmpIsHasSessions = null;
            } else {
              _tmpIsHasSessions = _tmp_1 != 0;
            }
            final List<ExtensionEntity> _tmpExtensions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtensions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtensions);
            }
            // The converter is called even when the column is NULL, so it alone decides what a
            // NULL extensions column turns into.
            _tmpExtensions = __converters().toListExtension(_tmp_2);
            final String _tmpHostedBuyerPhase;
            if (_cursor.isNull(_cursorIndexOfHostedBuyerPhase)) {
              _tmpHostedBuyerPhase = null;
            } else {
              _tmpHostedBuyerPhase = _cursor.getString(_cursorIndexOfHostedBuyerPhase);
            }
            // Arguments are positional and must follow the ContainerEntity constructor's parameter
            // order; swapping two string fields would still compile but fill the wrong properties.
            _item = new ContainerEntity(_tmpId,_tmpName,_tmpShortName,_tmpAccessRights,_tmpColor,_tmpDateFormat,_tmpTimeFormat,_tmpDateStart,_tmpDateEnd,_tmpFormat,_tmpDefaultAccess,_tmpExternalVenueId,_tmpThumbnailUrl,_tmpPictureUrl,_tmpSponsorLogo,_tmpAllowVirtualMeetingRoom,_tmpIsHasSessions,_tmpExtensions,_tmpHostedBuyerPhase);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor on every refresh, including one that throws while
          // mapping a row.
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

  // One-shot lookup by containerId that is not observed, so a later write to the table does not
  // re-deliver a result.
  @Override
  public Object getCurrentContainer(final long id,
      final Continuation<? super ContainerEntity> $completion) {
    // containerId is matched exactly, and LIMIT 1 stops SQLite after the first hit, so at most one
    // row is mapped.
    final String _sql = "SELECT * FROM containers WHERE containerId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal ties the running query to the coroutine, so cancelling the caller can abort the
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContainerEntity>() {
      @Override
      public ContainerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookup as in getAll, so a missing column fails here as well.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "containerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFormat");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
          final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVenueId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLogo");
          final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVirtualMeetingRoom");
          final int _cursorIndexOfIsHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasSessions");
          final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
          final int _cursorIndexOfHostedBuyerPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hostedBuyerPhase");
          final ContainerEntity _result;
          // An unknown id gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpAccessRights;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmpAccessRights = null;
            } else {
              _tmpAccessRights = _cursor.getString(_cursorIndexOfAccessRights);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpDateFormat;
            if (_cursor.isNull(_cursorIndexOfDateFormat)) {
              _tmpDateFormat = null;
            } else {
              _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
            }
            final String _tmpTimeFormat;
            if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
            }
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateEnd;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmpDateEnd = null;
            } else {
              // Dates are kept as stored strings with no parsing here, so their format is whatever
              // was written.
              _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpDefaultAccess;
            if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
              _tmpDefaultAccess = null;
            } else {
              _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
            }
            final String _tmpExternalVenueId;
            if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
              _tmpExternalVenueId = null;
            } else {
              _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpSponsorLogo;
            if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
              _tmpSponsorLogo = null;
            } else {
              _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
            }
            final Boolean _tmpAllowVirtualMeetingRoom;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
              _tmp = null;
            } else {
              // Same integer-to-Boolean mapping as in getAll: NULL stays null, 0 is false, any
              // other value is true.
              _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
            }
            if (_tmp == null) {
              _tmpAllowVirtualMeetingRoom = null;
            } else {
              _tmpAllowVirtualMeetingRoom = _tmp != 0;
            }
            final Boolean _tmpIsHasSessions;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSessions);
            }
            if (_tmp_1 == null) {
              _tmpIsHasSessions = null;
            } else {
              _tmpIsHasSessions = _tmp_1 != 0;
            }
            final List<ExtensionEntity> _tmpExtensions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtensions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtensions);
            }
            // Same conversion as in getAll, so a single container's extensions read back exactly
            // as they do in the full list.
            _tmpExtensions = __converters().toListExtension(_tmp_2);
            final String _tmpHostedBuyerPhase;
            if (_cursor.isNull(_cursorIndexOfHostedBuyerPhase)) {
              _tmpHostedBuyerPhase = null;
            } else {
              _tmpHostedBuyerPhase = _cursor.getString(_cursorIndexOfHostedBuyerPhase);
            }
            _result = new ContainerEntity(_tmpId,_tmpName,_tmpShortName,_tmpAccessRights,_tmpColor,_tmpDateFormat,_tmpTimeFormat,_tmpDateStart,_tmpDateEnd,_tmpFormat,_tmpDefaultAccess,_tmpExternalVenueId,_tmpThumbnailUrl,_tmpPictureUrl,_tmpSponsorLogo,_tmpAllowVirtualMeetingRoom,_tmpIsHasSessions,_tmpExtensions,_tmpHostedBuyerPhase);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor is closed before the statement is released, because the cursor was produced
          // from that statement.
          _cursor.close();
          // Unlike getAll, this statement is used for a single query, so it is released as soon as
          // the read finishes.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every container whose name or shortName contains the search text; no ORDER BY is
  // given, so the order of results is not fixed.
  @Override
  public Object getByName(final String search,
      final Continuation<? super List<ContainerEntity>> $completion) {
    // The '%' || ? || '%' pattern matches the text anywhere in the field, and SQLite's LIKE
    // ignores case for ASCII letters; for example "expo" matches a name of "Tech Expo" or a
    // shortName of "EXPO24". Any % or _ typed into search is joined into the pattern unchanged and
    // acts as a LIKE wildcard. An empty search gives '%%', which matches every row where name or
    // shortName is not NULL, while a row with both NULL never matches, because NULL LIKE anything
    // is not true.
    final String _sql = "SELECT * FROM containers WHERE name LIKE '%' || ? || '%' OR shortName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // :search appears twice in the query, so it is bound to both placeholders.
    int _argIndex = 1;
    _statement.bindString(_argIndex, search);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only and cancellable, like getCurrentContainer.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContainerEntity>>() {
      @Override
      public List<ContainerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "containerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfAccessRights = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRights");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFormat");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dateStart");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfDefaultAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAccess");
          final int _cursorIndexOfExternalVenueId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalVenueId");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfSponsorLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLogo");
          final int _cursorIndexOfAllowVirtualMeetingRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "allowVirtualMeetingRoom");
          final int _cursorIndexOfIsHasSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "isHasSessions");
          final int _cursorIndexOfExtensions = CursorUtil.getColumnIndexOrThrow(_cursor, "extensions");
          final int _cursorIndexOfHostedBuyerPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "hostedBuyerPhase");
          // Presized to the match count, so no match yields an empty list rather than null.
          final List<ContainerEntity> _result = new ArrayList<ContainerEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContainerEntity _item;
            final long _tmpId;
            // Same mapping as in getAll, field by field, so all three reads return identical
            // entities for the same row.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            final String _tmpAccessRights;
            if (_cursor.isNull(_cursorIndexOfAccessRights)) {
              _tmpAccessRights = null;
            } else {
              _tmpAccessRights = _cursor.getString(_cursorIndexOfAccessRights);
            }
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpDateFormat;
            if (_cursor.isNull(_cursorIndexOfDateFormat)) {
              _tmpDateFormat = null;
            } else {
              _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
            }
            final String _tmpTimeFormat;
            if (_cursor.isNull(_cursorIndexOfTimeFormat)) {
              _tmpTimeFormat = null;
            } else {
              _tmpTimeFormat = _cursor.getString(_cursorIndexOfTimeFormat);
            }
            final String _tmpDateStart;
            if (_cursor.isNull(_cursorIndexOfDateStart)) {
              _tmpDateStart = null;
            } else {
              _tmpDateStart = _cursor.getString(_cursorIndexOfDateStart);
            }
            final String _tmpDateEnd;
            if (_cursor.isNull(_cursorIndexOfDateEnd)) {
              _tmpDateEnd = null;
            } else {
              _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
            }
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            final String _tmpDefaultAccess;
            if (_cursor.isNull(_cursorIndexOfDefaultAccess)) {
              _tmpDefaultAccess = null;
            } else {
              _tmpDefaultAccess = _cursor.getString(_cursorIndexOfDefaultAccess);
            }
            final String _tmpExternalVenueId;
            if (_cursor.isNull(_cursorIndexOfExternalVenueId)) {
              _tmpExternalVenueId = null;
            } else {
              _tmpExternalVenueId = _cursor.getString(_cursorIndexOfExternalVenueId);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpSponsorLogo;
            if (_cursor.isNull(_cursorIndexOfSponsorLogo)) {
              _tmpSponsorLogo = null;
            } else {
              _tmpSponsorLogo = _cursor.getString(_cursorIndexOfSponsorLogo);
            }
            // Same three-state mapping for the virtual meeting room flag: NULL gives null, 0 gives
            // false, anything else gives true.
            final Boolean _tmpAllowVirtualMeetingRoom;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAllowVirtualMeetingRoom)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAllowVirtualMeetingRoom);
            }
            if (_tmp == null) {
              _tmpAllowVirtualMeetingRoom = null;
            } else {
              _tmpAllowVirtualMeetingRoom = _tmp != 0;
            }
            final Boolean _tmpIsHasSessions;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsHasSessions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsHasSessions);
            }
            if (_tmp_1 == null) {
              _tmpIsHasSessions = null;
            } else {
              _tmpIsHasSessions = _tmp_1 != 0;
            }
            final List<ExtensionEntity> _tmpExtensions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExtensions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExtensions);
            }
            // Same extension conversion as in the other reads, NULL column included.
            _tmpExtensions = __converters().toListExtension(_tmp_2);
            final String _tmpHostedBuyerPhase;
            if (_cursor.isNull(_cursorIndexOfHostedBuyerPhase)) {
              _tmpHostedBuyerPhase = null;
            } else {
              _tmpHostedBuyerPhase = _cursor.getString(_cursorIndexOfHostedBuyerPhase);
            }
            // Same positional constructor call as in getAll, so any change to ContainerEntity's
            // parameters must be made in all three reads.
            _item = new ContainerEntity(_tmpId,_tmpName,_tmpShortName,_tmpAccessRights,_tmpColor,_tmpDateFormat,_tmpTimeFormat,_tmpDateStart,_tmpDateEnd,_tmpFormat,_tmpDefaultAccess,_tmpExternalVenueId,_tmpThumbnailUrl,_tmpPictureUrl,_tmpSponsorLogo,_tmpAllowVirtualMeetingRoom,_tmpIsHasSessions,_tmpExtensions,_tmpHostedBuyerPhase);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both cursor and statement are freed in finally, so a failure while mapping does not
          // leak either.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Names the converter classes this DAO asks the database for through getTypeConverter, here only
  // Converters.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(Converters.class);
  }

  // The first call asks the database for its Converters instance and caches it in the field; later
  // calls return that cached instance. Being synchronized means two queries running at the same
  // time on different threads both see a single instance rather than racing to set the field.
  private synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
