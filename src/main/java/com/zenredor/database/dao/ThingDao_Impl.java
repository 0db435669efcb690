/*
 * Stores and reads one "current user" row of the Thing table through Room. Writes go through one
 * insertion adapter that binds 38 columns in a fixed order: lists become strings via Converters,
 * Booleans become 1/0, and the nested AdditionInfoEntity is flattened into columns 23 to 38. Reads
 * reverse that mapping, rebuilding the nested object only when one of its columns holds a value.
 * Every delete, update and query picks rows by a non-null access_token, so whichever rows carry a
 * token count as the user. Suspend methods run through CoroutinesRoom.execute, while
 * updatePictureUrl blocks its caller.
 */
package com.zenredor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenredor.database.Converters;
import com.zenredor.database.entity.thing.AdditionInfoEntity;
import com.zenredor.database.entity.thing.ThingEntity;
import com.zenredor.database.entity.thing.ThingGroup;
import com.zenredor.database.entity.thing.ThingRelationship;
import com.zenredor.database.entity.thing.ThingSession;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ThingDao over a single RoomDatabase, and all statements, transactions and observers
 * go through that database. The Converters instance is filled lazily and shared by every read and
 * write path.
 */
@SuppressWarnings("unchecked")
public final class ThingDao_Impl implements ThingDao {
  /**
   * Database that owns every statement, transaction and invalidation tracker used here, and that
   * supplies the Converters instance on first use.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; insert and insertAll both reuse it, so its column order and its
   * bind indexes must change together.
   */
  private final EntityInsertionAdapter<ThingEntity> __insertionAdapterOfThingEntity;

  /**
   * Reusable DELETE statement; each use must pair acquire with release so the next caller can take
   * it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Reusable UPDATE statement with one placeholder for the new picture URL, acquired and released
   * around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePictureUrl;

  /**
   * Null until __converters() first runs, then cached for this instance; it is only read through
   * that synchronized accessor.
   */
  private Converters __converters;

  /**
   * Builds the adapter and the two shared statements from their query strings, so no SQL runs
   * until a DAO method is called.
   */
  public ThingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps a ThingEntity onto the INSERT below; insert and insertAll both call it inside their own
    // transactions.
    this.__insertionAdapterOfThingEntity = new EntityInsertionAdapter<ThingEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary-key constraint get deleted
        // and replaced rather than fail. The position of each column in this list is the 1-based
        // index that bind uses, e.g. `email` is eighth, so bind writes it at 8; 38 columns match
        // 38 placeholders.
        return "INSERT OR REPLACE INTO `Thing` (`id`,`access_token`,`action_needed_meetings`,`can_meet`,`can_swipe`,`company_name`,`current_container_id`,`email`,`first_name`,`headline`,`hero_picture_url`,`job_industry`,`job_title`,`last_name`,`location`,`name`,`phone_number`,`picture_url`,`positions`,`summary`,`type_id`,`unread_mesages_count`,`default_meeting_external_location_id`,`default_meeting_location_name`,`did_answer_yes`,`facebook`,`groups`,`linkedin`,`onboarding_seen`,`promoted`,`relationships`,`rtm`,`sessions`,`twitter`,`type_category`,`type_key`,`type_key_translation`,`website`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every placeholder from 1 to 38 for this entity, writing NULL wherever a field is
      // null. Indexes 1 to 22 come from ThingEntity itself and 23 to 38 from its
      // AdditionInfoEntity, so adding a column means shifting the indexes here and in the column
      // list together.
      @Override
      public void bind(SupportSQLiteStatement stmt, ThingEntity value) {
        // A null id is bound as NULL rather than skipped, so the placeholder always gets a value
        // for this row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getActionNeededMeetings() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActionNeededMeetings());
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL,
        // so the column keeps all three states. Reads turn any non-zero back into true.
        final Integer _tmp;
        if (value.getCanMeet() == null) {
          _tmp = null;
        } else {
          _tmp = value.getCanMeet() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getCanSwipe() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getCanSwipe() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompanyName());
        }
        if (value.getCurrentContainerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getCurrentContainerId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirstName());
        }
        if (value.getHeadline() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeadline());
        }
        if (value.getHeroPictureUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHeroPictureUrl());
        }
        if (value.getJobIndustry() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getJobIndustry());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getJobTitle());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastName());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLocation());
        }
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhoneNumber());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPictureUrl());
        }
        // Positions list is turned into one string by Converters; whatever that converter returns
        // for this list, including null, decides between storing text and NULL.
        final String _tmp_2 = __converters().fromStringList(value.getPositions());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getSummary() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSummary());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getTypeId());
        }
        if (value.getUnreadMessagesCount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getUnreadMessagesCount());
        }
        // Fetched once so the null check and all sixteen getters work on the same object; null
        // means the whole block of columns 23 to 38 is stored as NULL.
        final AdditionInfoEntity _tmpThingAdditionInfoEntity = value.getThingAdditionInfoEntity();
        if (_tmpThingAdditionInfoEntity != null) {
          // Indexes 23 to 38 here follow the order of the embedded columns in the INSERT, starting
          // at default_meeting_external_location_id.
          if (_tmpThingAdditionInfoEntity.getDefaultMeetingExternalLocationId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpThingAdditionInfoEntity.getDefaultMeetingExternalLocationId());
          }
          if (_tmpThingAdditionInfoEntity.getDefaultMeetingLocationName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpThingAdditionInfoEntity.getDefaultMeetingLocationName());
          }
          // Same three-state Boolean-to-integer mapping as canMeet, applied to the embedded
          // didAnswerYes flag at index 25.
          final Integer _tmp_3;
          if (_tmpThingAdditionInfoEntity.getDidAnswerYes() == null) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _tmpThingAdditionInfoEntity.getDidAnswerYes() ? 1 : 0;
          }
          if (_tmp_3 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmp_3);
          }
          if (_tmpThingAdditionInfoEntity.getFacebook() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpThingAdditionInfoEntity.getFacebook());
          }
          // Groups list is serialized by Converters into the single text column at index 27.
          final String _tmp_4 = __converters().fromThingGroupList(_tmpThingAdditionInfoEntity.getGroups());
          if (_tmp_4 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_4);
          }
          if (_tmpThingAdditionInfoEntity.getLinkedin() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpThingAdditionInfoEntity.getLinkedin());
          }
          // Onboarding-seen flag stored as 1, 0 or NULL at index 29.
          final Integer _tmp_5;
          if (_tmpThingAdditionInfoEntity.getOnboardingSeen() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpThingAdditionInfoEntity.getOnboardingSeen() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmp_5);
          }
          // Promoted flag stored as 1, 0 or NULL at index 30.
          final Integer _tmp_6;
          if (_tmpThingAdditionInfoEntity.getPromoted() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpThingAdditionInfoEntity.getPromoted() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_6);
          }
          // Relationships list is serialized by Converters into index 31.
          final String _tmp_7 = __converters().fromThingRelationshipList(_tmpThingAdditionInfoEntity.getRelationships());
          if (_tmp_7 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_7);
          }
          if (_tmpThingAdditionInfoEntity.getRtm() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpThingAdditionInfoEntity.getRtm());
          }
          // Sessions list is serialized by Converters into index 33.
          final String _tmp_8 = __converters().fromThingSessionList(_tmpThingAdditionInfoEntity.getSessions());
          if (_tmp_8 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_8);
          }
          if (_tmpThingAdditionInfoEntity.getTwitter() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpThingAdditionInfoEntity.getTwitter());
          }
          if (_tmpThingAdditionInfoEntity.getTypeCategory() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpThingAdditionInfoEntity.getTypeCategory());
          }
          if (_tmpThingAdditionInfoEntity.getTypeKey() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpThingAdditionInfoEntity.getTypeKey());
          }
          if (_tmpThingAdditionInfoEntity.getTypeKeyTranslation() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpThingAdditionInfoEntity.getTypeKeyTranslation());
          }
          if (_tmpThingAdditionInfoEntity.getWebsite() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpThingAdditionInfoEntity.getWebsite());
          }
        } else {
          // With no embedded object all sixteen of its columns become NULL. On read, a block that
          // is NULL in every column yields a null object, so this round trip holds; an embedded
          // object whose own fields all convert to NULL would also read back as null.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    // Removes every row whose access_token is non-null; rows with a NULL token are left in place.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so the acquired statement needs no binding before it runs.
        final String _query = "DELETE FROM Thing WHERE access_token is not null";
        return _query;
      }
    };
    // Sets one picture URL on every row with a non-null access_token, so if several such rows
    // exist they all change together.
    this.__preparedStmtOfUpdatePictureUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Thing SET picture_url=? WHERE access_token is not null";
        return _query;
      }
    };
  }

  /**
   * Suspends while the write runs; the true argument marks the block as running in a transaction.
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
   * back.
   */
  @Override
  public Object insert(final ThingEntity thingEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit begin, mark-successful and end in a finally block: only a block that reaches
        // setTransactionSuccessful commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfThingEntity.insert(thingEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes all entities in one transaction, so a failure on any of them rolls back the whole
   * batch. An empty list commits a transaction that writes nothing.
   */
  @Override
  public Object insertAll(final List<ThingEntity> thingEntities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list with its one bound statement, so each entity goes
          // through the same bind mapping as a single insert.
          __insertionAdapterOfThingEntity.insert(thingEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of the token-bearing rows inside a transaction; it returns Unit and does not
   * report how many rows were removed.
   */
  @Override
  public Object deleteUser(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally block after
        // endTransaction, so the statement returns for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking update that runs on the caller's thread. Room's assertNotSuspendingTransaction throws
   * if this thread is inside a suspending transaction, where a blocking call could deadlock.
   */
  @Override
  public void updatePictureUrl(final String pictureUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePictureUrl.acquire();
    // A null URL is bound as NULL, which clears picture_url on the matching rows.
    if (pictureUrl == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, pictureUrl);
    }
    // Binding happens before the transaction; the transaction wraps only the execution, and the
    // finally block always ends it and then releases the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePictureUrl.release(_stmt);
    }
  }

  /**
   * Returns LiveData that reruns the query whenever Room's invalidation tracker reports a change
   * to the Thing table. The false argument means the query does not run inside a transaction, and
   * the observed value is null while no row has a token.
   */
  @Override
  public LiveData<ThingEntity> getUserLiveData() {
    // Same filter as deleteUser and updatePictureUrl, so reads see exactly the rows those writes
    // touch.
    final String _sql = "SELECT * FROM Thing WHERE access_token is not null";
    // Acquired once with zero arguments and reused for every rerun of the callable below; it is
    // released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Thing"}, false, new Callable<ThingEntity>() {
      @Override
      public ThingEntity call() throws Exception {
        // Opens a cursor over the query; passing false skips copying the cursor, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name instead of assumed; a missing column throws at
          // once rather than reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfActionNeededMeetings = CursorUtil.getColumnIndexOrThrow(_cursor, "action_needed_meetings");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "can_meet");
          final int _cursorIndexOfCanSwipe = CursorUtil.getColumnIndexOrThrow(_cursor, "can_swipe");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCurrentContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_container_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfHeroPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_picture_url");
          final int _cursorIndexOfJobIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "job_industry");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mesages_count");
          final int _cursorIndexOfDefaultMeetingExternalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_external_location_id");
          final int _cursorIndexOfDefaultMeetingLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_location_name");
          final int _cursorIndexOfDidAnswerYes = CursorUtil.getColumnIndexOrThrow(_cursor, "did_answer_yes");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin");
          final int _cursorIndexOfOnboardingSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding_seen");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
          final int _cursorIndexOfRtm = CursorUtil.getColumnIndexOrThrow(_cursor, "rtm");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "type_category");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key");
          final int _cursorIndexOfTypeKeyTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key_translation");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final ThingEntity _result;
          // Only the first row is read. Without ORDER BY, if several rows have a token, SQLite
          // picks which one comes first; an empty result gives null.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final Integer _tmpActionNeededMeetings;
            if (_cursor.isNull(_cursorIndexOfActionNeededMeetings)) {
              _tmpActionNeededMeetings = null;
            } else {
              _tmpActionNeededMeetings = _cursor.getInt(_cursorIndexOfActionNeededMeetings);
            }
            final Boolean _tmpCanMeet;
            final Integer _tmp;
            // Integer column to Boolean: NULL stays null, and any non-zero value is true, e.g. 2
            // reads as true and 0 as false.
            if (_cursor.isNull(_cursorIndexOfCanMeet)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanMeet);
            }
            if (_tmp == null) {
              _tmpCanMeet = null;
            } else {
              _tmpCanMeet = _tmp != 0;
            }
            final Boolean _tmpCanSwipe;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanSwipe)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanSwipe);
            }
            if (_tmp_1 == null) {
              _tmpCanSwipe = null;
            } else {
              _tmpCanSwipe = _tmp_1 != 0;
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final Long _tmpCurrentContainerId;
            if (_cursor.isNull(_cursorIndexOfCurrentContainerId)) {
              _tmpCurrentContainerId = null;
            } else {
              _tmpCurrentContainerId = _cursor.getLong(_cursorIndexOfCurrentContainerId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpHeroPictureUrl;
            if (_cursor.isNull(_cursorIndexOfHeroPictureUrl)) {
              _tmpHeroPictureUrl = null;
            } else {
              _tmpHeroPictureUrl = _cursor.getString(_cursorIndexOfHeroPictureUrl);
            }
            final String _tmpJobIndustry;
            if (_cursor.isNull(_cursorIndexOfJobIndustry)) {
              _tmpJobIndustry = null;
            } else {
              _tmpJobIndustry = _cursor.getString(_cursorIndexOfJobIndustry);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final List<String> _tmpPositions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPositions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPositions);
            }
            // The converter is called even when the column is NULL, so its handling of a null
            // string decides whether positions is null or an empty list.
            _tmpPositions = __converters().toArrayListString(_tmp_2);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            final AdditionInfoEntity _tmpThingAdditionInfoEntity;
            // The embedded object is built when at least one of its sixteen columns is non-NULL.
            // For example, a row with only website set yields an AdditionInfoEntity whose other
            // fields are null, while a row with all sixteen NULL gives null.
            if (!(_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId) && _cursor.isNull(_cursorIndexOfDefaultMeetingLocationName) && _cursor.isNull(_cursorIndexOfDidAnswerYes) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfLinkedin) && _cursor.isNull(_cursorIndexOfOnboardingSeen) && _cursor.isNull(_cursorIndexOfPromoted) && _cursor.isNull(_cursorIndexOfRelationships) && _cursor.isNull(_cursorIndexOfRtm) && _cursor.isNull(_cursorIndexOfSessions) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfTypeCategory) && _cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeKeyTranslation) && _cursor.isNull(_cursorIndexOfWebsite))) {
              final String _tmpDefaultMeetingExternalLocationId;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId)) {
                _tmpDefaultMeetingExternalLocationId = null;
              } else {
                _tmpDefaultMeetingExternalLocationId = _cursor.getString(_cursorIndexOfDefaultMeetingExternalLocationId);
              }
              final String _tmpDefaultMeetingLocationName;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingLocationName)) {
                _tmpDefaultMeetingLocationName = null;
              } else {
                _tmpDefaultMeetingLocationName = _cursor.getString(_cursorIndexOfDefaultMeetingLocationName);
              }
              final Boolean _tmpDidAnswerYes;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDidAnswerYes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDidAnswerYes);
              }
              if (_tmp_3 == null) {
                _tmpDidAnswerYes = null;
              } else {
                _tmpDidAnswerYes = _tmp_3 != 0;
              }
              final String _tmpFacebook;
              if (_cursor.isNull(_cursorIndexOfFacebook)) {
                _tmpFacebook = null;
              } else {
                _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
              }
              final List<ThingGroup> _tmpGroups;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGroups);
              }
              // Groups are decoded by Converters from the stored text, or from null when the
              // column is NULL.
              _tmpGroups = __converters().toListThingGroup(_tmp_4);
              final String _tmpLinkedin;
              if (_cursor.isNull(_cursorIndexOfLinkedin)) {
                _tmpLinkedin = null;
              } else {
                _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
              }
              final Boolean _tmpOnboardingSeen;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOnboardingSeen)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOnboardingSeen);
              }
              if (_tmp_5 == null) {
                _tmpOnboardingSeen = null;
              } else {
                _tmpOnboardingSeen = _tmp_5 != 0;
              }
              final Boolean _tmpPromoted;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPromoted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfPromoted);
              }
              if (_tmp_6 == null) {
                _tmpPromoted = null;
              } else {
                _tmpPromoted = _tmp_6 != 0;
              }
              final List<ThingRelationship> _tmpRelationships;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRelationships)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRelationships);
              }
              // Relationships are decoded by Converters the same way as groups.
              _tmpRelationships = __converters().toListThingRelationship(_tmp_7);
              final String _tmpRtm;
              if (_cursor.isNull(_cursorIndexOfRtm)) {
                _tmpRtm = null;
              } else {
                _tmpRtm = _cursor.getString(_cursorIndexOfRtm);
              }
              final List<ThingSession> _tmpSessions;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSessions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSessions);
              }
              // Sessions are decoded by Converters the same way as groups.
              _tmpSessions = __converters().toListThingSession(_tmp_8);
              final String _tmpTwitter;
              if (_cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
              }
              final String _tmpTypeCategory;
              if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                _tmpTypeCategory = null;
              } else {
                _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory);
              }
              final String _tmpTypeKey;
              if (_cursor.isNull(_cursorIndexOfTypeKey)) {
                _tmpTypeKey = null;
              } else {
                _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
              }
              final String _tmpTypeKeyTranslation;
              if (_cursor.isNull(_cursorIndexOfTypeKeyTranslation)) {
                _tmpTypeKeyTranslation = null;
              } else {
                _tmpTypeKeyTranslation = _cursor.getString(_cursorIndexOfTypeKeyTranslation);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              // Arguments follow the AdditionInfoEntity constructor order, which must stay aligned
              // with these sixteen locals if fields are added or reordered.
              _tmpThingAdditionInfoEntity = new AdditionInfoEntity(_tmpDefaultMeetingExternalLocationId,_tmpDefaultMeetingLocationName,_tmpDidAnswerYes,_tmpFacebook,_tmpGroups,_tmpLinkedin,_tmpOnboardingSeen,_tmpPromoted,_tmpRelationships,_tmpRtm,_tmpSessions,_tmpTwitter,_tmpTypeCategory,_tmpTypeKey,_tmpTypeKeyTranslation,_tmpWebsite);
            } else {
              _tmpThingAdditionInfoEntity = null;
            }
            // The last argument is the embedded object or null, and the other twenty-two follow
            // the ThingEntity constructor order.
            _result = new ThingEntity(_tmpId,_tmpAccessToken,_tmpActionNeededMeetings,_tmpCanMeet,_tmpCanSwipe,_tmpCompanyName,_tmpCurrentContainerId,_tmpEmail,_tmpFirstName,_tmpHeadline,_tmpHeroPictureUrl,_tmpJobIndustry,_tmpJobTitle,_tmpLastName,_tmpLocation,_tmpName,_tmpPhoneNumber,_tmpPictureUrl,_tmpPositions,_tmpSummary,_tmpTypeId,_tmpUnreadMessagesCount,_tmpThingAdditionInfoEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every rerun, including when mapping throws, but the statement
          // stays open for the next invalidation.
          _cursor.close();
        }
      }

      // The shared query object is released only when this callable is collected, because LiveData
      // may call call() again after each table change. Releasing it inside call() would break
      // later reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspending read of the token-bearing row, with the same column mapping as
   * getUserLiveData. It resumes with null when no row has a non-null access_token.
   */
  @Override
  public Object getUser(final Continuation<? super ThingEntity> continuation) {
    final String _sql = "SELECT * FROM Thing WHERE access_token is not null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is passed to CoroutinesRoom.execute so that cancelling the calling
    // coroutine can cancel the running query; false means no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThingEntity>() {
      @Override
      public ThingEntity call() throws Exception {
        // This cursor also skips copying and has no cancellation signal of its own; the signal
        // above is handled by CoroutinesRoom.execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name-based index lookup, so column order in the table does not matter, but a renamed
          // column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfActionNeededMeetings = CursorUtil.getColumnIndexOrThrow(_cursor, "action_needed_meetings");
          final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "can_meet");
          final int _cursorIndexOfCanSwipe = CursorUtil.getColumnIndexOrThrow(_cursor, "can_swipe");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfCurrentContainerId = CursorUtil.getColumnIndexOrThrow(_cursor, "current_container_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfHeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "headline");
          final int _cursorIndexOfHeroPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hero_picture_url");
          final int _cursorIndexOfJobIndustry = CursorUtil.getColumnIndexOrThrow(_cursor, "job_industry");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "job_title");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
          final int _cursorIndexOfPositions = CursorUtil.getColumnIndexOrThrow(_cursor, "positions");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_mesages_count");
          final int _cursorIndexOfDefaultMeetingExternalLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_external_location_id");
          final int _cursorIndexOfDefaultMeetingLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "default_meeting_location_name");
          final int _cursorIndexOfDidAnswerYes = CursorUtil.getColumnIndexOrThrow(_cursor, "did_answer_yes");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
          final int _cursorIndexOfLinkedin = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedin");
          final int _cursorIndexOfOnboardingSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding_seen");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfRelationships = CursorUtil.getColumnIndexOrThrow(_cursor, "relationships");
          final int _cursorIndexOfRtm = CursorUtil.getColumnIndexOrThrow(_cursor, "rtm");
          final int _cursorIndexOfSessions = CursorUtil.getColumnIndexOrThrow(_cursor, "sessions");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfTypeCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "type_category");
          final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key");
          final int _cursorIndexOfTypeKeyTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "type_key_translation");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final ThingEntity _result;
          // First row only; with no row the result is null. The field mapping below matches
          // getUserLiveData and must change with it.
          if (_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpAccessToken;
            if (_cursor.isNull(_cursorIndexOfAccessToken)) {
              _tmpAccessToken = null;
            } else {
              _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            }
            final Integer _tmpActionNeededMeetings;
            if (_cursor.isNull(_cursorIndexOfActionNeededMeetings)) {
              _tmpActionNeededMeetings = null;
            } else {
              _tmpActionNeededMeetings = _cursor.getInt(_cursorIndexOfActionNeededMeetings);
            }
            final Boolean _tmpCanMeet;
            final Integer _tmp;
            // Three-state read: NULL gives null, 0 gives false, any other integer gives true.
            if (_cursor.isNull(_cursorIndexOfCanMeet)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCanMeet);
            }
            if (_tmp == null) {
              _tmpCanMeet = null;
            } else {
              _tmpCanMeet = _tmp != 0;
            }
            final Boolean _tmpCanSwipe;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCanSwipe)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCanSwipe);
            }
            if (_tmp_1 == null) {
              _tmpCanSwipe = null;
            } else {
              _tmpCanSwipe = _tmp_1 != 0;
            }
            final String _tmpCompanyName;
            if (_cursor.isNull(_cursorIndexOfCompanyName)) {
              _tmpCompanyName = null;
            } else {
              _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
            }
            final Long _tmpCurrentContainerId;
            if (_cursor.isNull(_cursorIndexOfCurrentContainerId)) {
              _tmpCurrentContainerId = null;
            } else {
              _tmpCurrentContainerId = _cursor.getLong(_cursorIndexOfCurrentContainerId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpHeadline;
            if (_cursor.isNull(_cursorIndexOfHeadline)) {
              _tmpHeadline = null;
            } else {
              _tmpHeadline = _cursor.getString(_cursorIndexOfHeadline);
            }
            final String _tmpHeroPictureUrl;
            if (_cursor.isNull(_cursorIndexOfHeroPictureUrl)) {
              _tmpHeroPictureUrl = null;
            } else {
              _tmpHeroPictureUrl = _cursor.getString(_cursorIndexOfHeroPictureUrl);
            }
            final String _tmpJobIndustry;
            if (_cursor.isNull(_cursorIndexOfJobIndustry)) {
              _tmpJobIndustry = null;
            } else {
              _tmpJobIndustry = _cursor.getString(_cursorIndexOfJobIndustry);
            }
            final String _tmpJobTitle;
            if (_cursor.isNull(_cursorIndexOfJobTitle)) {
              _tmpJobTitle = null;
            } else {
              _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final List<String> _tmpPositions;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPositions)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPositions);
            }
            // Positions are decoded by Converters even from null, as in the LiveData path.
            _tmpPositions = __converters().toArrayListString(_tmp_2);
            final String _tmpSummary;
            if (_cursor.isNull(_cursorIndexOfSummary)) {
              _tmpSummary = null;
            } else {
              _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            }
            final Integer _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            }
            final Integer _tmpUnreadMessagesCount;
            if (_cursor.isNull(_cursorIndexOfUnreadMessagesCount)) {
              _tmpUnreadMessagesCount = null;
            } else {
              _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
            }
            final AdditionInfoEntity _tmpThingAdditionInfoEntity;
            // Same all-NULL test as the LiveData path: any one non-NULL embedded column makes the
            // object exist.
            if (!(_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId) && _cursor.isNull(_cursorIndexOfDefaultMeetingLocationName) && _cursor.isNull(_cursorIndexOfDidAnswerYes) && _cursor.isNull(_cursorIndexOfFacebook) && _cursor.isNull(_cursorIndexOfGroups) && _cursor.isNull(_cursorIndexOfLinkedin) && _cursor.isNull(_cursorIndexOfOnboardingSeen) && _cursor.isNull(_cursorIndexOfPromoted) && _cursor.isNull(_cursorIndexOfRelationships) && _cursor.isNull(_cursorIndexOfRtm) && _cursor.isNull(_cursorIndexOfSessions) && _cursor.isNull(_cursorIndexOfTwitter) && _cursor.isNull(_cursorIndexOfTypeCategory) && _cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeKeyTranslation) && _cursor.isNull(_cursorIndexOfWebsite))) {
              final String _tmpDefaultMeetingExternalLocationId;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingExternalLocationId)) {
                _tmpDefaultMeetingExternalLocationId = null;
              } else {
                _tmpDefaultMeetingExternalLocationId = _cursor.getString(_cursorIndexOfDefaultMeetingExternalLocationId);
              }
              final String _tmpDefaultMeetingLocationName;
              if (_cursor.isNull(_cursorIndexOfDefaultMeetingLocationName)) {
                _tmpDefaultMeetingLocationName = null;
              } else {
                _tmpDefaultMeetingLocationName = _cursor.getString(_cursorIndexOfDefaultMeetingLocationName);
              }
              final Boolean _tmpDidAnswerYes;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfDidAnswerYes)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfDidAnswerYes);
              }
              if (_tmp_3 == null) {
                _tmpDidAnswerYes = null;
              } else {
                _tmpDidAnswerYes = _tmp_3 != 0;
              }
              final String _tmpFacebook;
              if (_cursor.isNull(_cursorIndexOfFacebook)) {
                _tmpFacebook = null;
              } else {
                _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
              }
              final List<ThingGroup> _tmpGroups;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfGroups)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfGroups);
              }
              // Groups text is decoded by Converters into a list of ThingGroup.
              _tmpGroups = __converters().toListThingGroup(_tmp_4);
              final String _tmpLinkedin;
              if (_cursor.isNull(_cursorIndexOfLinkedin)) {
                _tmpLinkedin = null;
              } else {
                _tmpLinkedin = _cursor.getString(_cursorIndexOfLinkedin);
              }
              final Boolean _tmpOnboardingSeen;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfOnboardingSeen)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfOnboardingSeen);
              }
              if (_tmp_5 == null) {
                _tmpOnboardingSeen = null;
              } else {
                _tmpOnboardingSeen = _tmp_5 != 0;
              }
              final Boolean _tmpPromoted;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfPromoted)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfPromoted);
              }
              if (_tmp_6 == null) {
                _tmpPromoted = null;
              } else {
                _tmpPromoted = _tmp_6 != 0;
              }
              final List<ThingRelationship> _tmpRelationships;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfRelationships)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfRelationships);
              }
              _tmpRelationships = __converters().toListThingRelationship(_tmp_7);
              final String _tmpRtm;
              if (_cursor.isNull(_cursorIndexOfRtm)) {
                _tmpRtm = null;
              } else {
                _tmpRtm = _cursor.getString(_cursorIndexOfRtm);
              }
              final List<ThingSession> _tmpSessions;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfSessions)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfSessions);
              }
              _tmpSessions = __converters().toListThingSession(_tmp_8);
              final String _tmpTwitter;
              if (_cursor.isNull(_cursorIndexOfTwitter)) {
                _tmpTwitter = null;
              } else {
                _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
              }
              final String _tmpTypeCategory;
              if (_cursor.isNull(_cursorIndexOfTypeCategory)) {
                _tmpTypeCategory = null;
              } else {
                _tmpTypeCategory = _cursor.getString(_cursorIndexOfTypeCategory);
              }
              final String _tmpTypeKey;
              if (_cursor.isNull(_cursorIndexOfTypeKey)) {
                _tmpTypeKey = null;
              } else {
                _tmpTypeKey = _cursor.getString(_cursorIndexOfTypeKey);
              }
              final String _tmpTypeKeyTranslation;
              if (_cursor.isNull(_cursorIndexOfTypeKeyTranslation)) {
                _tmpTypeKeyTranslation = null;
              } else {
                _tmpTypeKeyTranslation = _cursor.getString(_cursorIndexOfTypeKeyTranslation);
              }
              final String _tmpWebsite;
              if (_cursor.isNull(_cursorIndexOfWebsite)) {
                _tmpWebsite = null;
              } else {
                _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
              }
              // Embedded object built from the sixteen locals in constructor order.
              _tmpThingAdditionInfoEntity = new AdditionInfoEntity(_tmpDefaultMeetingExternalLocationId,_tmpDefaultMeetingLocationName,_tmpDidAnswerYes,_tmpFacebook,_tmpGroups,_tmpLinkedin,_tmpOnboardingSeen,_tmpPromoted,_tmpRelationships,_tmpRtm,_tmpSessions,_tmpTwitter,_tmpTypeCategory,_tmpTypeKey,_tmpTypeKeyTranslation,_tmpWebsite);
            } else {
              _tmpThingAdditionInfoEntity = null;
            }
            // Top-level entity built with the embedded object last, matching the constructor order
            // used by getUserLiveData.
            _result = new ThingEntity(_tmpId,_tmpAccessToken,_tmpActionNeededMeetings,_tmpCanMeet,_tmpCanSwipe,_tmpCompanyName,_tmpCurrentContainerId,_tmpEmail,_tmpFirstName,_tmpHeadline,_tmpHeroPictureUrl,_tmpJobIndustry,_tmpJobTitle,_tmpLastName,_tmpLocation,_tmpName,_tmpPhoneNumber,_tmpPictureUrl,_tmpPositions,_tmpSummary,_tmpTypeId,_tmpUnreadMessagesCount,_tmpThingAdditionInfoEntity);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This callable runs once, so both the cursor and the statement are released here,
          // unlike the LiveData path, which keeps its statement for reruns.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists the type-converter classes this DAO expects the database to provide; here only
   * Converters, which __converters() later asks the database for.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(Converters.class);
  }

  /**
   * Fetches Converters from the database on first use and caches it. The synchronized modifier
   * keeps concurrent binds and reads, which may run on different threads, from racing on the null
   * check.
   */
  private synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
