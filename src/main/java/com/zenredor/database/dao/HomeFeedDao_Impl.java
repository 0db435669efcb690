/*
 * Stores and reads a home feed of blocks and their items in two SQLite tables, user_feed and
 * user_feed_item, through Room. Writes go through two insertion adapters and a shared delete
 * statement keyed on containerId, and each write runs inside an explicit transaction. Reads select
 * the blocks of one containerId and collect their blockIds. They then load every matching item in
 * a single IN query and attach the items to their block, either once as a suspend call or as
 * LiveData that re-runs when either table changes. List, boolean and date fields pass through one
 * lazily obtained Converters instance that every path shares.
 */
package com.zenredor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenredor.database.Converters;
import com.zenredor.database.entity.userfeed.AgendaFilterEntity;
import com.zenredor.database.entity.userfeed.UserFeedBlockEntity;
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity;
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the abstract HomeFeedDao against one RoomDatabase. All SQL text and column mappings
 * for the two feed tables live here. A schema change to either table must be made in the insert
 * SQL, the bind order, the SELECT list of the item query and both block readers together, or
 * values land in the wrong columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeFeedDao_Impl extends HomeFeedDao {
  // Database that every statement runs on. It is also the source of transactions, of the
  // invalidation tracker behind the LiveData query, and of the Converters instance handed out by
  // __converters().
  private final RoomDatabase __db;

  // Holds the block INSERT. Its createQuery text and its bind method must list the 41 block
  // columns in the same order, because bind fills placeholders by position and not by name.
  private final EntityInsertionAdapter<UserFeedBlockEntity> __insertionAdapterOfUserFeedBlockEntity;

  // Holds the item INSERT. The same position rule holds for its 41 columns, and the first value is
  // wrapped in nullif inside the SQL.
  private final EntityInsertionAdapter<UserFeedBlockItemEntity> __insertionAdapterOfUserFeedBlockItemEntity;

  // One DELETE statement reused across calls. Each use must acquire it and release it afterwards
  // in a finally block, so the next call can take it again even after a failure.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForContainerId;

  // Not final and null until first use. Read it only through the synchronized __converters()
  // accessor, which fills the field on demand; direct reads elsewhere could see null.
  private Converters __converters;

  // Wires each statement holder to the same database. The holders keep their SQL in createQuery
  // and their bind logic in bind, and every call on this DAO instance shares them.
  public HomeFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFeedBlockEntity = new EntityInsertionAdapter<UserFeedBlockEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with an existing key or unique constraint
        // makes SQLite delete the old row before writing the new one. Re-inserting a block
        // therefore overwrites all 41 columns instead of failing. The last four columns, date,
        // track, stage and tag, hold the block's embedded AgendaFilterEntity.
        return "INSERT OR REPLACE INTO `user_feed` (`blockId`,`containerId`,`title`,`subtitle`,`description`,`buttonText`,`thumbnailUrl`,`pictureUrl`,`mobilePictureUrl`,`videoUrl`,`blockColor`,`blockBackgroundColor`,`buttonColor`,`buttonTextColor`,`titleTextColor`,`subtitleTextColor`,`descriptionTextColor`,`iconColor`,`noDataDisplay`,`errorDataDisplay`,`contentType`,`contentContext`,`primaryAction`,`secondaryAction`,`quickAction`,`quickActionIcon`,`showSummaryCount`,`refreshInterval`,`sponsorLevel`,`nativeListUrl`,`displayStyle`,`groupStyle`,`columnOrder`,`rowOrder`,`pageOrder`,`url`,`scanId`,`date`,`track`,`stage`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFeedBlockEntity value) {
        // blockId and containerId are primitive longs, so they are bound without a null check and
        // a default 0 is written as 0.
        stmt.bindLong(1, value.getBlockId());
        stmt.bindLong(2, value.getContainerId());
        // Pattern used for every nullable text column. A Java null becomes SQL NULL, any other
        // value is stored as given, and the readers undo this with an isNull check before
        // getString.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubtitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getButtonText());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPictureUrl());
        }
        if (value.getMobilePictureUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMobilePictureUrl());
        }
        if (value.getVideoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVideoUrl());
        }
        // The color columns at positions 11 to 18 follow the same null-to-NULL pattern. Values are
        // stored as whatever strings the entity holds; nothing here parses or checks them.
        if (value.getBlockColor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlockColor());
        }
        if (value.getBlockBackgroundColor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBlockBackgroundColor());
        }
        if (value.getButtonColor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonColor());
        }
        if (value.getButtonTextColor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonTextColor());
        }
        if (value.getTitleTextColor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitleTextColor());
        }
        if (value.getSubtitleTextColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubtitleTextColor());
        }
        if (value.getDescriptionTextColor() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDescriptionTextColor());
        }
        if (value.getIconColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIconColor());
        }
        if (value.getNoDataDisplay() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNoDataDisplay());
        }
        if (value.getErrorDataDisplay() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getErrorDataDisplay());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getContentType());
        }
        if (value.getContentContext() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getContentContext());
        }
        if (value.getPrimaryAction() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPrimaryAction());
        }
        if (value.getSecondaryAction() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSecondaryAction());
        }
        if (value.getQuickAction() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getQuickAction());
        }
        if (value.getQuickActionIcon() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getQuickActionIcon());
        }
        // showSummaryCount is a nullable Integer stored with bindLong, so it lands as an integer
        // value. A null stays NULL instead of becoming 0, and the readers restore it with getInt
        // behind an isNull check.
        if (value.getShowSummaryCount() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getShowSummaryCount());
        }
        if (value.getRefreshInterval() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRefreshInterval());
        }
        if (value.getSponsorLevel() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSponsorLevel());
        }
        if (value.getNativeListUrl() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getNativeListUrl());
        }
        if (value.getDisplayStyle() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDisplayStyle());
        }
        if (value.getGroupStyle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGroupStyle());
        }
        // columnOrder and pageOrder are nullable and may be stored as NULL. The readers keep that
        // distinction, so a block with no column order reads back as null, not 0.
        if (value.getColumnOrder() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.getColumnOrder());
        }
        // rowOrder is a primitive int and is always written. It is the only ordering column that
        // is never NULL, and the readers take it with getInt without checking for NULL.
        stmt.bindLong(34, value.getRowOrder());
        if (value.getPageOrder() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getPageOrder());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getUrl());
        }
        if (value.getScanId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getScanId());
        }
        // The embedded filter spreads over positions 38 to 41. Each list goes through a converter,
        // and only a null converter result leaves its column NULL. A null filter writes NULL to
        // all four. The readers build no filter when all four are NULL, so a filter whose four
        // lists all convert to null also reads back as no filter.
        final AgendaFilterEntity _tmpAgendaFilterEntity = value.getAgendaFilterEntity();
        if (_tmpAgendaFilterEntity != null) {
          // date and tag go through the string-list converter, and track and stage go through the
          // int-list one. The readers use the matching toArrayListString and toListInt for the
          // same columns, so the pairing must stay the same on both sides.
          final String _tmp = __converters().fromStringList(_tmpAgendaFilterEntity.getDate());
          if (_tmp == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp);
          }
          final String _tmp_1 = __converters().fromIntList(_tmpAgendaFilterEntity.getTrack());
          if (_tmp_1 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_1);
          }
          final String _tmp_2 = __converters().fromIntList(_tmpAgendaFilterEntity.getStage());
          if (_tmp_2 == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_2);
          }
          final String _tmp_3 = __converters().fromStringList(_tmpAgendaFilterEntity.getTag());
          if (_tmp_3 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_3);
          }
        } else {
          // With no filter, all four columns are cleared explicitly. A statement reused for
          // several blocks then cannot keep the previous block's filter values.
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Adapter for item rows, same pattern as blocks. Each item carries its parent blockId at
    // position 2, and the relation reader groups items under blocks by that value alone.
    this.__insertionAdapterOfUserFeedBlockItemEntity = new EntityInsertionAdapter<UserFeedBlockItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a blockItemId of 0 into NULL, so SQLite assigns a new id to each item.
        return "INSERT OR REPLACE INTO `user_feed_item` (`blockItemId`,`blockId`,`blockCreatorId`,`thumbnailUrl`,`pictureUrl`,`name`,`headline`,`typeId`,`contentType`,`primaryAction`,`secondaryAction`,`quickAction`,`quickActionIcon`,`date`,`track`,`stage`,`tag`,`promoted`,`promotionLevel`,`title`,`type`,`status`,`meetingStatus`,`thingId`,`requestorId`,`requestor`,`recipientId`,`recipient`,`isRequestor`,`dateRangeFormatted`,`location`,`locationName`,`attendeeCount`,`dateStart`,`dateEnd`,`timezone`,`color`,`contentContext`,`url`,`scanId`,`nativeListUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserFeedBlockItemEntity value) {
        // blockItemId is bound as a plain long. Because of the nullif in the SQL, only the value 0
        // changes meaning; every other value is stored as given.
        stmt.bindLong(1, value.getBlockItemId());
        // An item is attached to a block only through this value. An item whose blockId matches no
        // block loaded for a container is never returned by the readers.
        stmt.bindLong(2, value.getBlockId());
        stmt.bindLong(3, value.getBlockCreatorId());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailUrl());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPictureUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeadline());
        }
        // typeId is a nullable Integer bound with bindLong. A null stays NULL, and the relation
        // reader restores it with getInt after an isNull check.
        if (value.getTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTypeId());
        }
        if (value.getContentType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContentType());
        }
        if (value.getPrimaryAction() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPrimaryAction());
        }
        if (value.getSecondaryAction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSecondaryAction());
        }
        if (value.getQuickAction() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuickAction());
        }
        if (value.getQuickActionIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuickActionIcon());
        }
        // Here the embedded filter sits in the middle, at positions 14 to 17 right after
        // quickActionIcon, not at the end as in the block table. The relation reader's fixed
        // indices 13 to 16 are the same columns counted from zero.
        final AgendaFilterEntity _tmpAgendaFilterEntity = value.getAgendaFilterEntity();
        if (_tmpAgendaFilterEntity != null) {
          final String _tmp = __converters().fromStringList(_tmpAgendaFilterEntity.getDate());
          if (_tmp == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp);
          }
          final String _tmp_1 = __converters().fromIntList(_tmpAgendaFilterEntity.getTrack());
          if (_tmp_1 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_1);
          }
          final String _tmp_2 = __converters().fromIntList(_tmpAgendaFilterEntity.getStage());
          if (_tmp_2 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_2);
          }
          final String _tmp_3 = __converters().fromStringList(_tmpAgendaFilterEntity.getTag());
          if (_tmp_3 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_3);
          }
        } else {
          // A null filter clears positions 14 to 17. The columns after them keep their own values,
          // and no earlier item's filter remains on the reused statement.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // promoted is a nullable Integer stored as an integer value, with null kept as NULL.
        if (value.getPromoted() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPromoted());
        }
        if (value.getPromotionLevel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPromotionLevel());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTitle());
        }
        if (value.getType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getStatus());
        }
        if (value.getMeetingStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getMeetingStatus());
        }
        // thingId is a primitive long and is always written, unlike the nullable requestor and
        // recipient fields around it. The reader takes it back with getLong and no null check.
        stmt.bindLong(24, value.getThingId());
        if (value.getRequestorId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRequestorId());
        }
        if (value.getRequestor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRequestor());
        }
        if (value.getRecipientId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRecipientId());
        }
        if (value.getRecipient() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRecipient());
        }
        // isRequestor is a nullable Boolean stored as 1 for true, 0 for false and NULL for null.
        // The reader maps any non-zero number back to true, so a stored value of 2 would read as
        // true.
        final Integer _tmp_4;
        if (value.isRequestor() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isRequestor() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, _tmp_4);
        }
        if (value.getDateRangeFormatted() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDateRangeFormatted());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getLocation());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLocationName());
        }
        // attendeeCount is a primitive int, so it is always bound. A missing count is stored as
        // the entity's default.
        stmt.bindLong(33, value.getAttendeeCount());
        // Start and end dates become Long values through dateToTimestamp. A null result leaves the
        // column NULL, and the reader passes that NULL back into fromTimestamp as a Java null.
        final Long _tmp_5 = __converters().dateToTimestamp(value.getDateStart());
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        final Long _tmp_6 = __converters().dateToTimestamp(value.getDateEnd());
        if (_tmp_6 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, _tmp_6);
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getTimezone());
        }
        if (value.getColor() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getColor());
        }
        if (value.getContentContext() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getContentContext());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUrl());
        }
        if (value.getScanId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getScanId());
        }
        if (value.getNativeListUrl() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getNativeListUrl());
        }
      }
    };
    // The only bound value is containerId, at index 1. The statement removes every user_feed row
    // with that containerId in one pass, and its SQL names no other table.
    this.__preparedStmtOfDeleteForContainerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_feed WHERE containerId = ?";
        return _query;
      }
    };
  }

  // Inserts a single block without its items and returns the row id from insertAndReturnId. If
  // binding or the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
  // insert back, and the exception fails the suspend call.
  @Override
  public Object insertOneUserFeed(final UserFeedBlockEntity userFeedBlockEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Every beginTransaction needs exactly one endTransaction. The finally block guarantees
        // that even when the insert throws.
        __db.beginTransaction();
        try {
          // blockId is an INTEGER PRIMARY KEY, so the returned row id is the block's blockId.
          final Long _result = __insertionAdapterOfUserFeedBlockEntity.insertAndReturnId(userFeedBlockEntity);
          // Marking success before endTransaction is what makes the insert commit. Returning
          // without this call would roll the insert back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every item of the list in one transaction. Either all items are stored or, if any
  // insert throws, none are. An empty list runs no insert and commits an empty transaction. An
  // item whose key clashes with an existing row replaces that row, following the INSERT OR REPLACE
  // in the adapter.
  @Override
  public Object insertUserFeedsItems(final List<UserFeedBlockItemEntity> userFeedBlockItemEntities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert(List) binds and runs the item statement once per element, in list order. If two
          // items in the same list clash on a key, the later one replaces the earlier one.
          __insertionAdapterOfUserFeedBlockItemEntity.insert(userFeedBlockItemEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the superclass's own suspend implementation inside withTransaction. It passes the
  // transaction's continuation __cont instead of $completion, so the work happens within that
  // transaction. Any of this DAO's methods called from there begin transactions nested inside the
  // outer one. Nothing is committed until the outer transaction ends successfully, and a failure
  // anywhere rolls back everything done inside it.
  @Override
  public Object insertUserFeed(final long containerId,
      final List<UserFeedBlockWithItems> userFeedBlockWithItems,
      final Continuation<? super Unit> $completion) {
    // The superclass body (delete, then insert each block and its items) runs in one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      // This calls the body in HomeFeedDao, not this override, so it does not recurse back into
      // withTransaction.
      return super/*com.zenredor.database.dao.HomeFeedDao*/.insertUserFeed(containerId, userFeedBlockWithItems, __cont);
    }, $completion);
  }

  // Removes all blocks of one containerId. A containerId with no blocks deletes nothing and still
  // commits. The statement is bound before the transaction begins, and it is returned only after
  // endTransaction.
  @Override
  public Object deleteForContainerId(final long containerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out a compiled DELETE. The release in the finally block must run even when
        // the delete throws, or the statement is not given back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForContainerId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, containerId);
        __db.beginTransaction();
        try {
          // The items of the deleted blocks go with them (ON DELETE CASCADE).
          _stmt.executeUpdateDelete();
          // executeUpdateDelete returns the number of deleted rows, but that count is discarded.
          // Callers only learn that the call completed.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement is returned only once its work is
          // committed or rolled back.
          __preparedStmtOfDeleteForContainerId.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot read of all blocks with the given containerId, each paired with its items. The block
  // query runs first, and its blockIds drive one item query whose rows are sorted into per-block
  // lists. An unknown containerId gives an empty list. The SQL has no ORDER BY, so blocks come
  // back in the order SQLite returns them, not sorted by rowOrder, columnOrder or pageOrder.
  @Override
  public Object getUserFeedWithItems(final long containerId,
      final Continuation<? super List<UserFeedBlockWithItems>> $completion) {
    final String _sql = "SELECT * FROM user_feed WHERE containerId = ?";
    // The query object comes from Room's pool sized for one argument. It is released in the
    // finally block after the callable has read it, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserFeedBlockWithItems>>() {
      @Override
      public List<UserFeedBlockWithItems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // SELECT * leaves column positions to the table definition, so each index is looked up
          // by name. A missing column throws before any row is read.
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "containerId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfMobilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePictureUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfBlockColor = CursorUtil.getColumnIndexOrThrow(_cursor, "blockColor");
          final int _cursorIndexOfBlockBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "blockBackgroundColor");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonColor");
          final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextColor");
          final int _cursorIndexOfTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTextColor");
          final int _cursorIndexOfSubtitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleTextColor");
          final int _cursorIndexOfDescriptionTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTextColor");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
          final int _cursorIndexOfNoDataDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "noDataDisplay");
          final int _cursorIndexOfErrorDataDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDataDisplay");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentContext = CursorUtil.getColumnIndexOrThrow(_cursor, "contentContext");
          final int _cursorIndexOfPrimaryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAction");
          final int _cursorIndexOfSecondaryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryAction");
          final int _cursorIndexOfQuickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "quickAction");
          final int _cursorIndexOfQuickActionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "quickActionIcon");
          final int _cursorIndexOfShowSummaryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showSummaryCount");
          final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshInterval");
          final int _cursorIndexOfSponsorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLevel");
          final int _cursorIndexOfNativeListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeListUrl");
          final int _cursorIndexOfDisplayStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStyle");
          final int _cursorIndexOfGroupStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupStyle");
          final int _cursorIndexOfColumnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "columnOrder");
          final int _cursorIndexOfRowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rowOrder");
          final int _cursorIndexOfPageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pageOrder");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // Every block gets a list, so a block without items reads back with an empty one.
          final LongSparseArray<ArrayList<UserFeedBlockItemEntity>> _collectionBlockItems = new LongSparseArray<ArrayList<UserFeedBlockItemEntity>>();
          // The first pass only collects the distinct blockIds. The containsKey check keeps the
          // first list when a blockId appears twice, so duplicate rows share one list instead of
          // the second replacing the first.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
            if (!_collectionBlockItems.containsKey(_tmpKey)) {
              _collectionBlockItems.put(_tmpKey, new ArrayList<UserFeedBlockItemEntity>());
            }
          }
          // Rewinds to before the first row. Without it, the second loop would start at the end of
          // the cursor and return an empty result.
          _cursor.moveToPosition(-1);
          // Fills the lists in the map in place. Afterwards each blockId maps to its items in the
          // order the item query returned them, or to the empty list from the first pass.
          __fetchRelationshipuserFeedItemAscomZenredorDatabaseEntityUserfeedUserFeedBlockItemEntity(_collectionBlockItems);
          // Capacity is the number of block rows, since each row yields exactly one result entry.
          final List<UserFeedBlockWithItems> _result = new ArrayList<UserFeedBlockWithItems>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFeedBlockWithItems _item;
            final UserFeedBlockEntity _tmpUserFeedBlock;
            final long _tmpBlockId;
            // blockId and containerId are read without an isNull check. This mirrors the adapter,
            // which never binds NULL for them.
            _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
            final long _tmpContainerId;
            _tmpContainerId = _cursor.getLong(_cursorIndexOfContainerId);
            final String _tmpTitle;
            // Each nullable text column is checked with isNull first, so a stored NULL comes back
            // as a Java null. This is the inverse of the bindNull branches in the block adapter.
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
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
            final String _tmpMobilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfMobilePictureUrl)) {
              _tmpMobilePictureUrl = null;
            } else {
              _tmpMobilePictureUrl = _cursor.getString(_cursorIndexOfMobilePictureUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpBlockColor;
            if (_cursor.isNull(_cursorIndexOfBlockColor)) {
              _tmpBlockColor = null;
            } else {
              _tmpBlockColor = _cursor.getString(_cursorIndexOfBlockColor);
            }
            final String _tmpBlockBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBlockBackgroundColor)) {
              _tmpBlockBackgroundColor = null;
            } else {
              _tmpBlockBackgroundColor = _cursor.getString(_cursorIndexOfBlockBackgroundColor);
            }
            final String _tmpButtonColor;
            if (_cursor.isNull(_cursorIndexOfButtonColor)) {
              _tmpButtonColor = null;
            } else {
              _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
            }
            final String _tmpButtonTextColor;
            if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
              _tmpButtonTextColor = null;
            } else {
              _tmpButtonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
            }
            final String _tmpTitleTextColor;
            if (_cursor.isNull(_cursorIndexOfTitleTextColor)) {
              _tmpTitleTextColor = null;
            } else {
              _tmpTitleTextColor = _cursor.getString(_cursorIndexOfTitleTextColor);
            }
            final String _tmpSubtitleTextColor;
            if (_cursor.isNull(_cursorIndexOfSubtitleTextColor)) {
              _tmpSubtitleTextColor = null;
            } else {
              _tmpSubtitleTextColor = _cursor.getString(_cursorIndexOfSubtitleTextColor);
            }
            final String _tmpDescriptionTextColor;
            if (_cursor.isNull(_cursorIndexOfDescriptionTextColor)) {
              _tmpDescriptionTextColor = null;
            } else {
              _tmpDescriptionTextColor = _cursor.getString(_cursorIndexOfDescriptionTextColor);
            }
            final String _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            }
            final String _tmpNoDataDisplay;
            if (_cursor.isNull(_cursorIndexOfNoDataDisplay)) {
              _tmpNoDataDisplay = null;
            } else {
              _tmpNoDataDisplay = _cursor.getString(_cursorIndexOfNoDataDisplay);
            }
            final String _tmpErrorDataDisplay;
            if (_cursor.isNull(_cursorIndexOfErrorDataDisplay)) {
              _tmpErrorDataDisplay = null;
            } else {
              _tmpErrorDataDisplay = _cursor.getString(_cursorIndexOfErrorDataDisplay);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentContext;
            if (_cursor.isNull(_cursorIndexOfContentContext)) {
              _tmpContentContext = null;
            } else {
              _tmpContentContext = _cursor.getString(_cursorIndexOfContentContext);
            }
            final String _tmpPrimaryAction;
            if (_cursor.isNull(_cursorIndexOfPrimaryAction)) {
              _tmpPrimaryAction = null;
            } else {
              _tmpPrimaryAction = _cursor.getString(_cursorIndexOfPrimaryAction);
            }
            final String _tmpSecondaryAction;
            if (_cursor.isNull(_cursorIndexOfSecondaryAction)) {
              _tmpSecondaryAction = null;
            } else {
              _tmpSecondaryAction = _cursor.getString(_cursorIndexOfSecondaryAction);
            }
            final String _tmpQuickAction;
            if (_cursor.isNull(_cursorIndexOfQuickAction)) {
              _tmpQuickAction = null;
            } else {
              _tmpQuickAction = _cursor.getString(_cursorIndexOfQuickAction);
            }
            final String _tmpQuickActionIcon;
            if (_cursor.isNull(_cursorIndexOfQuickActionIcon)) {
              _tmpQuickActionIcon = null;
            } else {
              _tmpQuickActionIcon = _cursor.getString(_cursorIndexOfQuickActionIcon);
            }
            // showSummaryCount, columnOrder and pageOrder are nullable Integers read with getInt.
            // A NULL stays null instead of turning into 0.
            final Integer _tmpShowSummaryCount;
            if (_cursor.isNull(_cursorIndexOfShowSummaryCount)) {
              _tmpShowSummaryCount = null;
            } else {
              _tmpShowSummaryCount = _cursor.getInt(_cursorIndexOfShowSummaryCount);
            }
            final String _tmpRefreshInterval;
            if (_cursor.isNull(_cursorIndexOfRefreshInterval)) {
              _tmpRefreshInterval = null;
            } else {
              _tmpRefreshInterval = _cursor.getString(_cursorIndexOfRefreshInterval);
            }
            final String _tmpSponsorLevel;
            if (_cursor.isNull(_cursorIndexOfSponsorLevel)) {
              _tmpSponsorLevel = null;
            } else {
              _tmpSponsorLevel = _cursor.getString(_cursorIndexOfSponsorLevel);
            }
            final String _tmpNativeListUrl;
            if (_cursor.isNull(_cursorIndexOfNativeListUrl)) {
              _tmpNativeListUrl = null;
            } else {
              _tmpNativeListUrl = _cursor.getString(_cursorIndexOfNativeListUrl);
            }
            final String _tmpDisplayStyle;
            if (_cursor.isNull(_cursorIndexOfDisplayStyle)) {
              _tmpDisplayStyle = null;
            } else {
              _tmpDisplayStyle = _cursor.getString(_cursorIndexOfDisplayStyle);
            }
            final String _tmpGroupStyle;
            if (_cursor.isNull(_cursorIndexOfGroupStyle)) {
              _tmpGroupStyle = null;
            } else {
              _tmpGroupStyle = _cursor.getString(_cursorIndexOfGroupStyle);
            }
            final Integer _tmpColumnOrder;
            if (_cursor.isNull(_cursorIndexOfColumnOrder)) {
              _tmpColumnOrder = null;
            } else {
              _tmpColumnOrder = _cursor.getInt(_cursorIndexOfColumnOrder);
            }
            final int _tmpRowOrder;
            // rowOrder is read straight into an int, matching the adapter, which always binds it.
            _tmpRowOrder = _cursor.getInt(_cursorIndexOfRowOrder);
            final Integer _tmpPageOrder;
            if (_cursor.isNull(_cursorIndexOfPageOrder)) {
              _tmpPageOrder = null;
            } else {
              _tmpPageOrder = _cursor.getInt(_cursorIndexOfPageOrder);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getString(_cursorIndexOfScanId);
            }
            final AgendaFilterEntity _tmpAgendaFilterEntity;
            // The filter object is rebuilt only when at least one of its four columns holds a
            // value. Example: date NULL, track holding text, stage and tag NULL. That row gets a
            // filter whose date, stage and tag lists come from passing null to the converters.
            // When all four are NULL, the block gets a null filter.
            if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfStage) && _cursor.isNull(_cursorIndexOfTag))) {
              final List<String> _tmpDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDate);
              }
              // toArrayListString reads back what fromStringList wrote, and toListInt reads back
              // what fromIntList wrote. The choice for each column has to match the adapter's.
              _tmpDate = __converters().toArrayListString(_tmp);
              final List<Integer> _tmpTrack;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTrack)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTrack);
              }
              _tmpTrack = __converters().toListInt(_tmp_1);
              final List<Integer> _tmpStage;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStage)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStage);
              }
              _tmpStage = __converters().toListInt(_tmp_2);
              final List<String> _tmpTag;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTag)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTag);
              }
              _tmpTag = __converters().toArrayListString(_tmp_3);
              _tmpAgendaFilterEntity = new AgendaFilterEntity(_tmpDate,_tmpTrack,_tmpStage,_tmpTag);
            } else {
              _tmpAgendaFilterEntity = null;
            }
            // The arguments are positional, so their order must follow the constructor exactly.
            // Adding a block column means updating this call, the index lookups and the adapter
            // together.
            _tmpUserFeedBlock = new UserFeedBlockEntity(_tmpBlockId,_tmpContainerId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpButtonText,_tmpThumbnailUrl,_tmpPictureUrl,_tmpMobilePictureUrl,_tmpVideoUrl,_tmpBlockColor,_tmpBlockBackgroundColor,_tmpButtonColor,_tmpButtonTextColor,_tmpTitleTextColor,_tmpSubtitleTextColor,_tmpDescriptionTextColor,_tmpIconColor,_tmpNoDataDisplay,_tmpErrorDataDisplay,_tmpContentType,_tmpContentContext,_tmpPrimaryAction,_tmpSecondaryAction,_tmpQuickAction,_tmpQuickActionIcon,_tmpShowSummaryCount,_tmpRefreshInterval,_tmpSponsorLevel,_tmpNativeListUrl,_tmpDisplayStyle,_tmpGroupStyle,_tmpColumnOrder,_tmpRowOrder,_tmpPageOrder,_tmpUrl,_tmpScanId,_tmpAgendaFilterEntity);
            final ArrayList<UserFeedBlockItemEntity> _tmpBlockItemsCollection;
            final long _tmpKey_1;
            // The blockId is read again to find this row's list. The first pass put a list under
            // every blockId in this cursor.
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfBlockId);
            _tmpBlockItemsCollection = _collectionBlockItems.get(_tmpKey_1);
            // The same list object that the fetch filled goes into the result, not a copy. Rows
            // that share a blockId also share that list.
            _item = new UserFeedBlockWithItems(_tmpUserFeedBlock,_tmpBlockItemsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released. Both run even when mapping
          // throws, and the exception then fails the suspend call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as getUserFeedWithItems, delivered as LiveData. The callable runs when the
  // LiveData is active and again whenever user_feed or user_feed_item changes, so each emission is
  // a freshly built list. The bound query is created once here and reused by every run, which is
  // why the finally block below closes only the cursor.
  @Override
  public LiveData<List<UserFeedBlockWithItems>> getUserFeedWithItemsLiveData(final long containerId) {
    final String _sql = "SELECT * FROM user_feed WHERE containerId = ?";
    // Acquired once and bound to containerId for the life of this LiveData. Watching a different
    // containerId needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, containerId);
    // Both tables are observed, since the items are part of the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user_feed_item", "user_feed"}, false, new Callable<List<UserFeedBlockWithItems>>() {
      @Override
      public List<UserFeedBlockWithItems> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Indices are looked up by name on each run, as in the one-shot read. If a column is
          // missing, that run throws from the callable.
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "blockId");
          final int _cursorIndexOfContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "containerId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfMobilePictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePictureUrl");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfBlockColor = CursorUtil.getColumnIndexOrThrow(_cursor, "blockColor");
          final int _cursorIndexOfBlockBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "blockBackgroundColor");
          final int _cursorIndexOfButtonColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonColor");
          final int _cursorIndexOfButtonTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextColor");
          final int _cursorIndexOfTitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleTextColor");
          final int _cursorIndexOfSubtitleTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleTextColor");
          final int _cursorIndexOfDescriptionTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "descriptionTextColor");
          final int _cursorIndexOfIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconColor");
          final int _cursorIndexOfNoDataDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "noDataDisplay");
          final int _cursorIndexOfErrorDataDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "errorDataDisplay");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentContext = CursorUtil.getColumnIndexOrThrow(_cursor, "contentContext");
          final int _cursorIndexOfPrimaryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryAction");
          final int _cursorIndexOfSecondaryAction = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryAction");
          final int _cursorIndexOfQuickAction = CursorUtil.getColumnIndexOrThrow(_cursor, "quickAction");
          final int _cursorIndexOfQuickActionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "quickActionIcon");
          final int _cursorIndexOfShowSummaryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "showSummaryCount");
          final int _cursorIndexOfRefreshInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshInterval");
          final int _cursorIndexOfSponsorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsorLevel");
          final int _cursorIndexOfNativeListUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeListUrl");
          final int _cursorIndexOfDisplayStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "displayStyle");
          final int _cursorIndexOfGroupStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "groupStyle");
          final int _cursorIndexOfColumnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "columnOrder");
          final int _cursorIndexOfRowOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rowOrder");
          final int _cursorIndexOfPageOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "pageOrder");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfScanId = CursorUtil.getColumnIndexOrThrow(_cursor, "scanId");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // Every block gets a list, so a block without items reads back with an empty one.
          final LongSparseArray<ArrayList<UserFeedBlockItemEntity>> _collectionBlockItems = new LongSparseArray<ArrayList<UserFeedBlockItemEntity>>();
          // Same two-pass scheme as the one-shot read: gather the distinct blockIds, rewind, load
          // the items, then build one entry per block row.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfBlockId);
            if (!_collectionBlockItems.containsKey(_tmpKey)) {
              _collectionBlockItems.put(_tmpKey, new ArrayList<UserFeedBlockItemEntity>());
            }
          }
          // Rewinding is needed on every run, because the second loop reads the same cursor again
          // from the start.
          _cursor.moveToPosition(-1);
          // The item query runs inside the same callable. Each emission pairs blocks and items
          // that were read during one run.
          __fetchRelationshipuserFeedItemAscomZenredorDatabaseEntityUserfeedUserFeedBlockItemEntity(_collectionBlockItems);
          final List<UserFeedBlockWithItems> _result = new ArrayList<UserFeedBlockWithItems>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFeedBlockWithItems _item;
            final UserFeedBlockEntity _tmpUserFeedBlock;
            final long _tmpBlockId;
            _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
            final long _tmpContainerId;
            _tmpContainerId = _cursor.getLong(_cursorIndexOfContainerId);
            final String _tmpTitle;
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
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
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
            final String _tmpMobilePictureUrl;
            if (_cursor.isNull(_cursorIndexOfMobilePictureUrl)) {
              _tmpMobilePictureUrl = null;
            } else {
              _tmpMobilePictureUrl = _cursor.getString(_cursorIndexOfMobilePictureUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpBlockColor;
            if (_cursor.isNull(_cursorIndexOfBlockColor)) {
              _tmpBlockColor = null;
            } else {
              _tmpBlockColor = _cursor.getString(_cursorIndexOfBlockColor);
            }
            final String _tmpBlockBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfBlockBackgroundColor)) {
              _tmpBlockBackgroundColor = null;
            } else {
              _tmpBlockBackgroundColor = _cursor.getString(_cursorIndexOfBlockBackgroundColor);
            }
            final String _tmpButtonColor;
            if (_cursor.isNull(_cursorIndexOfButtonColor)) {
              _tmpButtonColor = null;
            } else {
              _tmpButtonColor = _cursor.getString(_cursorIndexOfButtonColor);
            }
            final String _tmpButtonTextColor;
            if (_cursor.isNull(_cursorIndexOfButtonTextColor)) {
              _tmpButtonTextColor = null;
            } else {
              _tmpButtonTextColor = _cursor.getString(_cursorIndexOfButtonTextColor);
            }
            final String _tmpTitleTextColor;
            if (_cursor.isNull(_cursorIndexOfTitleTextColor)) {
              _tmpTitleTextColor = null;
            } else {
              _tmpTitleTextColor = _cursor.getString(_cursorIndexOfTitleTextColor);
            }
            final String _tmpSubtitleTextColor;
            if (_cursor.isNull(_cursorIndexOfSubtitleTextColor)) {
              _tmpSubtitleTextColor = null;
            } else {
              _tmpSubtitleTextColor = _cursor.getString(_cursorIndexOfSubtitleTextColor);
            }
            final String _tmpDescriptionTextColor;
            if (_cursor.isNull(_cursorIndexOfDescriptionTextColor)) {
              _tmpDescriptionTextColor = null;
            } else {
              _tmpDescriptionTextColor = _cursor.getString(_cursorIndexOfDescriptionTextColor);
            }
            final String _tmpIconColor;
            if (_cursor.isNull(_cursorIndexOfIconColor)) {
              _tmpIconColor = null;
            } else {
              _tmpIconColor = _cursor.getString(_cursorIndexOfIconColor);
            }
            final String _tmpNoDataDisplay;
            if (_cursor.isNull(_cursorIndexOfNoDataDisplay)) {
              _tmpNoDataDisplay = null;
            } else {
              _tmpNoDataDisplay = _cursor.getString(_cursorIndexOfNoDataDisplay);
            }
            final String _tmpErrorDataDisplay;
            if (_cursor.isNull(_cursorIndexOfErrorDataDisplay)) {
              _tmpErrorDataDisplay = null;
            } else {
              _tmpErrorDataDisplay = _cursor.getString(_cursorIndexOfErrorDataDisplay);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentContext;
            if (_cursor.isNull(_cursorIndexOfContentContext)) {
              _tmpContentContext = null;
            } else {
              _tmpContentContext = _cursor.getString(_cursorIndexOfContentContext);
            }
            final String _tmpPrimaryAction;
            if (_cursor.isNull(_cursorIndexOfPrimaryAction)) {
              _tmpPrimaryAction = null;
            } else {
              _tmpPrimaryAction = _cursor.getString(_cursorIndexOfPrimaryAction);
            }
            final String _tmpSecondaryAction;
            if (_cursor.isNull(_cursorIndexOfSecondaryAction)) {
              _tmpSecondaryAction = null;
            } else {
              _tmpSecondaryAction = _cursor.getString(_cursorIndexOfSecondaryAction);
            }
            final String _tmpQuickAction;
            if (_cursor.isNull(_cursorIndexOfQuickAction)) {
              _tmpQuickAction = null;
            } else {
              _tmpQuickAction = _cursor.getString(_cursorIndexOfQuickAction);
            }
            final String _tmpQuickActionIcon;
            if (_cursor.isNull(_cursorIndexOfQuickActionIcon)) {
              _tmpQuickActionIcon = null;
            } else {
              _tmpQuickActionIcon = _cursor.getString(_cursorIndexOfQuickActionIcon);
            }
            final Integer _tmpShowSummaryCount;
            if (_cursor.isNull(_cursorIndexOfShowSummaryCount)) {
              _tmpShowSummaryCount = null;
            } else {
              _tmpShowSummaryCount = _cursor.getInt(_cursorIndexOfShowSummaryCount);
            }
            final String _tmpRefreshInterval;
            if (_cursor.isNull(_cursorIndexOfRefreshInterval)) {
              _tmpRefreshInterval = null;
            } else {
              _tmpRefreshInterval = _cursor.getString(_cursorIndexOfRefreshInterval);
            }
            final String _tmpSponsorLevel;
            if (_cursor.isNull(_cursorIndexOfSponsorLevel)) {
              _tmpSponsorLevel = null;
            } else {
              _tmpSponsorLevel = _cursor.getString(_cursorIndexOfSponsorLevel);
            }
            final String _tmpNativeListUrl;
            if (_cursor.isNull(_cursorIndexOfNativeListUrl)) {
              _tmpNativeListUrl = null;
            } else {
              _tmpNativeListUrl = _cursor.getString(_cursorIndexOfNativeListUrl);
            }
            final String _tmpDisplayStyle;
            if (_cursor.isNull(_cursorIndexOfDisplayStyle)) {
              _tmpDisplayStyle = null;
            } else {
              _tmpDisplayStyle = _cursor.getString(_cursorIndexOfDisplayStyle);
            }
            final String _tmpGroupStyle;
            if (_cursor.isNull(_cursorIndexOfGroupStyle)) {
              _tmpGroupStyle = null;
            } else {
              _tmpGroupStyle = _cursor.getString(_cursorIndexOfGroupStyle);
            }
            final Integer _tmpColumnOrder;
            if (_cursor.isNull(_cursorIndexOfColumnOrder)) {
              _tmpColumnOrder = null;
            } else {
              _tmpColumnOrder = _cursor.getInt(_cursorIndexOfColumnOrder);
            }
            final int _tmpRowOrder;
            _tmpRowOrder = _cursor.getInt(_cursorIndexOfRowOrder);
            final Integer _tmpPageOrder;
            if (_cursor.isNull(_cursorIndexOfPageOrder)) {
              _tmpPageOrder = null;
            } else {
              _tmpPageOrder = _cursor.getInt(_cursorIndexOfPageOrder);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpScanId;
            if (_cursor.isNull(_cursorIndexOfScanId)) {
              _tmpScanId = null;
            } else {
              _tmpScanId = _cursor.getString(_cursorIndexOfScanId);
            }
            final AgendaFilterEntity _tmpAgendaFilterEntity;
            // Same rule as the one-shot read: a non-NULL value in any of the four filter columns
            // yields a filter object, and four NULLs yield none.
            if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfStage) && _cursor.isNull(_cursorIndexOfTag))) {
              final List<String> _tmpDate;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate = __converters().toArrayListString(_tmp);
              final List<Integer> _tmpTrack;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfTrack)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfTrack);
              }
              _tmpTrack = __converters().toListInt(_tmp_1);
              final List<Integer> _tmpStage;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfStage)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfStage);
              }
              _tmpStage = __converters().toListInt(_tmp_2);
              final List<String> _tmpTag;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfTag)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfTag);
              }
              _tmpTag = __converters().toArrayListString(_tmp_3);
              _tmpAgendaFilterEntity = new AgendaFilterEntity(_tmpDate,_tmpTrack,_tmpStage,_tmpTag);
            } else {
              _tmpAgendaFilterEntity = null;
            }
            _tmpUserFeedBlock = new UserFeedBlockEntity(_tmpBlockId,_tmpContainerId,_tmpTitle,_tmpSubtitle,_tmpDescription,_tmpButtonText,_tmpThumbnailUrl,_tmpPictureUrl,_tmpMobilePictureUrl,_tmpVideoUrl,_tmpBlockColor,_tmpBlockBackgroundColor,_tmpButtonColor,_tmpButtonTextColor,_tmpTitleTextColor,_tmpSubtitleTextColor,_tmpDescriptionTextColor,_tmpIconColor,_tmpNoDataDisplay,_tmpErrorDataDisplay,_tmpContentType,_tmpContentContext,_tmpPrimaryAction,_tmpSecondaryAction,_tmpQuickAction,_tmpQuickActionIcon,_tmpShowSummaryCount,_tmpRefreshInterval,_tmpSponsorLevel,_tmpNativeListUrl,_tmpDisplayStyle,_tmpGroupStyle,_tmpColumnOrder,_tmpRowOrder,_tmpPageOrder,_tmpUrl,_tmpScanId,_tmpAgendaFilterEntity);
            final ArrayList<UserFeedBlockItemEntity> _tmpBlockItemsCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfBlockId);
            // Each run builds new lists. Objects handed out in earlier emissions are not changed
            // by later runs.
            _tmpBlockItemsCollection = _collectionBlockItems.get(_tmpKey_1);
            _item = new UserFeedBlockWithItems(_tmpUserFeedBlock,_tmpBlockItemsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor belongs to a single run. The query object stays bound for the next run.
          _cursor.close();
        }
      }

      // The statement lives as long as the LiveData, which re-runs it on every change.
      @Override
      protected void finalize() {
        // release returns the query object to Room's pool. It runs only when the garbage collector
        // finalizes this callable, not when observers stop watching.
        _statement.release();
      }
    });
  }

  // Names the converter classes this DAO needs. The database is expected to hold an instance of
  // each, and __converters() fetches it with getTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(Converters.class);
  }

  // Fetches the Converters instance from the database on first use and caches it. Because the
  // method is synchronized, concurrent first calls from different threads agree on one cached
  // instance, and later calls only read the field.
  private synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  /**
   * Fills each block's list with the items whose blockId is a key of the map, in one IN query
   * (split into chunks when there are more keys than SQLite takes as parameters).
   */
  private void __fetchRelationshipuserFeedItemAscomZenredorDatabaseEntityUserfeedUserFeedBlockItemEntity(
      final LongSparseArray<ArrayList<UserFeedBlockItemEntity>> _map) {
    // No keys means no query at all. This also avoids building an IN clause with zero
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // If the map holds more keys than can be bound in one statement, RelationUtil splits it into
    // smaller maps and calls this method again for each one. Each recursive call then stays within
    // the parameter limit and reaches the normal single-query path.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipuserFeedItemAscomZenredorDatabaseEntityUserfeedUserFeedBlockItemEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is spelled out instead of using *, so column positions are fixed and the
    // loop below can use the constant indices 0 to 40.
    _stringBuilder.append("SELECT `blockItemId`,`blockId`,`blockCreatorId`,`thumbnailUrl`,`pictureUrl`,`name`,`headline`,`typeId`,`contentType`,`primaryAction`,`secondaryAction`,`quickAction`,`quickActionIcon`,`date`,`track`,`stage`,`tag`,`promoted`,`promotionLevel`,`title`,`type`,`status`,`meetingStatus`,`thingId`,`requestorId`,`requestor`,`recipientId`,`recipient`,`isRequestor`,`dateRangeFormatted`,`location`,`locationName`,`attendeeCount`,`dateStart`,`dateEnd`,`timezone`,`color`,`contentContext`,`url`,`scanId`,`nativeListUrl` FROM `user_feed_item` WHERE `blockId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas. For three blocks the query ends with IN (?,?,?) and
    // takes three arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No other parameters come before the keys, so the argument count is just the number of keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's own index order, starting at argument 1. This matches the
    // placeholders one to one.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor and the query object are freed in the finally block, even if building an item
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // blockId is looked up by name to find the grouping column. A result of -1 would mean the
      // column is absent, and then every list is left as the first pass made it.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "blockId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed indices mirror the SELECT list above: blockItemId is 0 and nativeListUrl is 40.
      // Reordering or adding a selected column means shifting these numbers by hand.
      final int _cursorIndexOfBlockItemId = 0;
      final int _cursorIndexOfBlockId = 1;
      final int _cursorIndexOfBlockCreatorId = 2;
      final int _cursorIndexOfThumbnailUrl = 3;
      final int _cursorIndexOfPictureUrl = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfHeadline = 6;
      final int _cursorIndexOfTypeId = 7;
      final int _cursorIndexOfContentType = 8;
      final int _cursorIndexOfPrimaryAction = 9;
      final int _cursorIndexOfSecondaryAction = 10;
      final int _cursorIndexOfQuickAction = 11;
      final int _cursorIndexOfQuickActionIcon = 12;
      final int _cursorIndexOfDate = 13;
      final int _cursorIndexOfTrack = 14;
      final int _cursorIndexOfStage = 15;
      final int _cursorIndexOfTag = 16;
      final int _cursorIndexOfPromoted = 17;
      final int _cursorIndexOfPromotionLevel = 18;
      final int _cursorIndexOfTitle = 19;
      final int _cursorIndexOfType = 20;
      final int _cursorIndexOfStatus = 21;
      final int _cursorIndexOfMeetingStatus = 22;
      final int _cursorIndexOfThingId = 23;
      final int _cursorIndexOfRequestorId = 24;
      final int _cursorIndexOfRequestor = 25;
      final int _cursorIndexOfRecipientId = 26;
      final int _cursorIndexOfRecipient = 27;
      final int _cursorIndexOfIsRequestor = 28;
      final int _cursorIndexOfDateRangeFormatted = 29;
      final int _cursorIndexOfLocation = 30;
      final int _cursorIndexOfLocationName = 31;
      final int _cursorIndexOfAttendeeCount = 32;
      final int _cursorIndexOfDateStart = 33;
      final int _cursorIndexOfDateEnd = 34;
      final int _cursorIndexOfTimezone = 35;
      final int _cursorIndexOfColor = 36;
      final int _cursorIndexOfContentContext = 37;
      final int _cursorIndexOfUrl = 38;
      final int _cursorIndexOfScanId = 39;
      final int _cursorIndexOfNativeListUrl = 40;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose blockId is not a key of this map are skipped. Otherwise the item is appended
        // to that block's list, in cursor order.
        final ArrayList<UserFeedBlockItemEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final UserFeedBlockItemEntity _item_1;
          final long _tmpBlockItemId;
          // The three id columns are read as longs without null checks, matching the adapter,
          // which binds them unconditionally.
          _tmpBlockItemId = _cursor.getLong(_cursorIndexOfBlockItemId);
          final long _tmpBlockId;
          _tmpBlockId = _cursor.getLong(_cursorIndexOfBlockId);
          final long _tmpBlockCreatorId;
          _tmpBlockCreatorId = _cursor.getLong(_cursorIndexOfBlockCreatorId);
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
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpHeadline;
          if (_cursor.isNull(_cursorIndexOfHeadline)) {
            _tmpHeadline = null;
          } else {
            _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
          }
          final Integer _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final String _tmpPrimaryAction;
          if (_cursor.isNull(_cursorIndexOfPrimaryAction)) {
            _tmpPrimaryAction = null;
          } else {
            _tmpPrimaryAction = _cursor.getString(_cursorIndexOfPrimaryAction);
          }
          final String _tmpSecondaryAction;
          if (_cursor.isNull(_cursorIndexOfSecondaryAction)) {
            _tmpSecondaryAction = null;
          } else {
            _tmpSecondaryAction = _cursor.getString(_cursorIndexOfSecondaryAction);
          }
          final String _tmpQuickAction;
          if (_cursor.isNull(_cursorIndexOfQuickAction)) {
            _tmpQuickAction = null;
          } else {
            _tmpQuickAction = _cursor.getString(_cursorIndexOfQuickAction);
          }
          final String _tmpQuickActionIcon;
          if (_cursor.isNull(_cursorIndexOfQuickActionIcon)) {
            _tmpQuickActionIcon = null;
          } else {
            _tmpQuickActionIcon = _cursor.getString(_cursorIndexOfQuickActionIcon);
          }
          final AgendaFilterEntity _tmpAgendaFilterEntity;
          // Here the filter columns sit at indices 13 to 16. The same all-four-NULL test as for
          // blocks decides whether the item gets a filter object.
          if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfTrack) && _cursor.isNull(_cursorIndexOfStage) && _cursor.isNull(_cursorIndexOfTag))) {
            final List<String> _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = __converters().toArrayListString(_tmp);
            final List<Integer> _tmpTrack;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTrack)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTrack);
            }
            _tmpTrack = __converters().toListInt(_tmp_1);
            final List<Integer> _tmpStage;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStage);
            }
            _tmpStage = __converters().toListInt(_tmp_2);
            final List<String> _tmpTag;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTag);
            }
            _tmpTag = __converters().toArrayListString(_tmp_3);
            _tmpAgendaFilterEntity = new AgendaFilterEntity(_tmpDate,_tmpTrack,_tmpStage,_tmpTag);
          } else {
            _tmpAgendaFilterEntity = null;
          }
          final Integer _tmpPromoted;
          if (_cursor.isNull(_cursorIndexOfPromoted)) {
            _tmpPromoted = null;
          } else {
            _tmpPromoted = _cursor.getInt(_cursorIndexOfPromoted);
          }
          final String _tmpPromotionLevel;
          if (_cursor.isNull(_cursorIndexOfPromotionLevel)) {
            _tmpPromotionLevel = null;
          } else {
            _tmpPromotionLevel = _cursor.getString(_cursorIndexOfPromotionLevel);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpMeetingStatus;
          if (_cursor.isNull(_cursorIndexOfMeetingStatus)) {
            _tmpMeetingStatus = null;
          } else {
            _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
          }
          final long _tmpThingId;
          _tmpThingId = _cursor.getLong(_cursorIndexOfThingId);
          final String _tmpRequestorId;
          if (_cursor.isNull(_cursorIndexOfRequestorId)) {
            _tmpRequestorId = null;
          } else {
            _tmpRequestorId = _cursor.getString(_cursorIndexOfRequestorId);
          }
          final String _tmpRequestor;
          if (_cursor.isNull(_cursorIndexOfRequestor)) {
            _tmpRequestor = null;
          } else {
            _tmpRequestor = _cursor.getString(_cursorIndexOfRequestor);
          }
          final String _tmpRecipientId;
          if (_cursor.isNull(_cursorIndexOfRecipientId)) {
            _tmpRecipientId = null;
          } else {
            _tmpRecipientId = _cursor.getString(_cursorIndexOfRecipientId);
          }
          final String _tmpRecipient;
          if (_cursor.isNull(_cursorIndexOfRecipient)) {
            _tmpRecipient = null;
          } else {
            _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
          }
          // Turns the stored integer back into a Boolean. NULL gives null, 0 gives false, and any
          // other value gives true, so both 1 and 2 read as true.
          final Boolean _tmpIsRequestor;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIsRequestor)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRequestor);
          }
          if (_tmp_4 == null) {
            _tmpIsRequestor = null;
          } else {
            _tmpIsRequestor = _tmp_4 != 0;
          }
          final String _tmpDateRangeFormatted;
          if (_cursor.isNull(_cursorIndexOfDateRangeFormatted)) {
            _tmpDateRangeFormatted = null;
          } else {
            _tmpDateRangeFormatted = _cursor.getString(_cursorIndexOfDateRangeFormatted);
          }
          final String _tmpLocation;
          if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation = null;
          } else {
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          }
          final String _tmpLocationName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
          }
          final int _tmpAttendeeCount;
          // attendeeCount is a primitive that is always bound on insert, so it is read without an
          // isNull check.
          _tmpAttendeeCount = _cursor.getInt(_cursorIndexOfAttendeeCount);
          final Date _tmpDateStart;
          final Long _tmp_5;
          if (_cursor.isNull(_cursorIndexOfDateStart)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getLong(_cursorIndexOfDateStart);
          }
          // A NULL timestamp reaches fromTimestamp as a Java null. Otherwise the date is rebuilt
          // from the stored Long that dateToTimestamp produced.
          _tmpDateStart = __converters().fromTimestamp(_tmp_5);
          final Date _tmpDateEnd;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDateEnd)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getLong(_cursorIndexOfDateEnd);
          }
          _tmpDateEnd = __converters().fromTimestamp(_tmp_6);
          final String _tmpTimezone;
          if (_cursor.isNull(_cursorIndexOfTimezone)) {
            _tmpTimezone = null;
          } else {
            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpContentContext;
          if (_cursor.isNull(_cursorIndexOfContentContext)) {
            _tmpContentContext = null;
          } else {
            _tmpContentContext = _cursor.getString(_cursorIndexOfContentContext);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpScanId;
          if (_cursor.isNull(_cursorIndexOfScanId)) {
            _tmpScanId = null;
          } else {
            _tmpScanId = _cursor.getString(_cursorIndexOfScanId);
          }
          final String _tmpNativeListUrl;
          if (_cursor.isNull(_cursorIndexOfNativeListUrl)) {
            _tmpNativeListUrl = null;
          } else {
            _tmpNativeListUrl = _cursor.getString(_cursorIndexOfNativeListUrl);
          }
          // The arguments are positional, like the block constructor call. The filter object goes
          // in fourteenth place, after quickActionIcon, which matches where the adapter takes it
          // from.
          _item_1 = new UserFeedBlockItemEntity(_tmpBlockItemId,_tmpBlockId,_tmpBlockCreatorId,_tmpThumbnailUrl,_tmpPictureUrl,_tmpName,_tmpHeadline,_tmpTypeId,_tmpContentType,_tmpPrimaryAction,_tmpSecondaryAction,_tmpQuickAction,_tmpQuickActionIcon,_tmpAgendaFilterEntity,_tmpPromoted,_tmpPromotionLevel,_tmpTitle,_tmpType,_tmpStatus,_tmpMeetingStatus,_tmpThingId,_tmpRequestorId,_tmpRequestor,_tmpRecipientId,_tmpRecipient,_tmpIsRequestor,_tmpDateRangeFormatted,_tmpLocation,_tmpLocationName,_tmpAttendeeCount,_tmpDateStart,_tmpDateEnd,_tmpTimezone,_tmpColor,_tmpContentContext,_tmpUrl,_tmpScanId,_tmpNativeListUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed and the query released even when mapping throws. The exception then
      // propagates to whichever block reader called this method.
      _cursor.close();
      _stmt.release();
    }
  }
}
