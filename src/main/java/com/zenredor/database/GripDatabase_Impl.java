/*
 * Implements GripDatabase for Room. createOpenHelper wires a delegate that holds every table's
 * DDL. On a new file it creates the tables and stores the identity hash; on a version change with
 * no migrations it drops and recreates them. On every open it turns foreign keys on and starts
 * change tracking, and after tables are created or migrated it checks them against the entities.
 * createInvalidationTracker names the watched tables, clearAllTables empties them in one
 * transaction, and the DAO getters build one DAO each on first use.
 */
package com.zenredor.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenredor.database.dao.ContainerDao;
import com.zenredor.database.dao.ContainerDao_Impl;
import com.zenredor.database.dao.HomeFeedDao;
import com.zenredor.database.dao.HomeFeedDao_Impl;
import com.zenredor.database.dao.NotificationsDao;
import com.zenredor.database.dao.NotificationsDao_Impl;
import com.zenredor.database.dao.ThingDao;
import com.zenredor.database.dao.ThingDao_Impl;
import com.zenredor.database.dao.TicketDao;
import com.zenredor.database.dao.TicketDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room finds this class by name (GripDatabase + "_Impl") when the database is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GripDatabase_Impl extends GripDatabase {
  // Null until getThingDao's first call. It is volatile so a thread that skips the lock still sees
  // a fully built DAO; the other four DAO fields work the same way.
  private volatile ThingDao _thingDao;

  private volatile ContainerDao _containerDao;

  private volatile HomeFeedDao _homeFeedDao;

  private volatile NotificationsDao _notificationsDao;

  private volatile TicketDao _ticketDao;

  // Called once while Room initialises the database. It wraps the delegate in a RoomOpenHelper and
  // hands it, with the file name, to the builder's SQLite open helper factory. Nothing touches the
  // file until a connection is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) carries the schema version and must equal the version in @Database. The two hash
    // arguments passed after the delegate are the same value and must match the one written in
    // createAllTables, or an open at the same version fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The id column has no NOT NULL, matching a nullable id. With INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns the next rowid to a row inserted without one and never
        // reuses the id of a deleted row. LoginUseCaseImpl stores the signed-in user here through
        // thingDao.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Thing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `access_token` TEXT, `action_needed_meetings` INTEGER, `can_meet` INTEGER, `can_swipe` INTEGER, `company_name` TEXT, `current_container_id` INTEGER, `email` TEXT, `first_name` TEXT, `headline` TEXT, `hero_picture_url` TEXT, `job_industry` TEXT, `job_title` TEXT, `last_name` TEXT, `location` TEXT, `name` TEXT, `phone_number` TEXT, `picture_url` TEXT, `positions` TEXT, `summary` TEXT, `type_id` INTEGER, `unread_mesages_count` INTEGER, `default_meeting_external_location_id` TEXT, `default_meeting_location_name` TEXT, `did_answer_yes` INTEGER, `facebook` TEXT, `groups` TEXT, `linkedin` TEXT, `onboarding_seen` INTEGER, `promoted` INTEGER, `relationships` TEXT, `rtm` TEXT, `sessions` TEXT, `twitter` TEXT, `type_category` TEXT, `type_key` TEXT, `type_key_translation` TEXT, `website` TEXT)");
        // containerId has no AUTOINCREMENT, so rows keep the ids the server sends.
        // LoginUseCaseImpl's loadContainer caches fetched containers here and reads them back by
        // id when the request fails. The extensions column is TEXT, the type the Converters' JSON
        // needs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `containers` (`containerId` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `accessRights` TEXT, `color` TEXT, `dateFormat` TEXT, `timeFormat` TEXT, `dateStart` TEXT, `dateEnd` TEXT, `format` TEXT, `defaultAccess` TEXT, `externalVenueId` TEXT, `thumbnailUrl` TEXT, `pictureUrl` TEXT, `sponsorLogo` TEXT, `allowVirtualMeetingRoom` INTEGER, `isHasSessions` INTEGER, `extensions` TEXT, `hostedBuyerPhase` TEXT, PRIMARY KEY(`containerId`))");
        // action_flag, date_created and read_flag are NOT NULL, so an insert that leaves any of
        // them null is rejected; every other column is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT, `action_parameters` TEXT, `action_flag` INTEGER NOT NULL, `application_id` INTEGER, `message` TEXT, `broadcast_id` TEXT, `url` TEXT, `date_created` INTEGER NOT NULL, `thing_id` TEXT, `reason` TEXT, `container_id` TEXT, `read_flag` INTEGER NOT NULL, `pushed` INTEGER, `uuid` TEXT, `picture_url` TEXT)");
        // blockId is a primary key without AUTOINCREMENT, so block ids come from the caller.
        // containerId and rowOrder are NOT NULL, while columnOrder and pageOrder may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_feed` (`blockId` INTEGER NOT NULL, `containerId` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `buttonText` TEXT, `thumbnailUrl` TEXT, `pictureUrl` TEXT, `mobilePictureUrl` TEXT, `videoUrl` TEXT, `blockColor` TEXT, `blockBackgroundColor` TEXT, `buttonColor` TEXT, `buttonTextColor` TEXT, `titleTextColor` TEXT, `subtitleTextColor` TEXT, `descriptionTextColor` TEXT, `iconColor` TEXT, `noDataDisplay` TEXT, `errorDataDisplay` TEXT, `contentType` TEXT, `contentContext` TEXT, `primaryAction` TEXT, `secondaryAction` TEXT, `quickAction` TEXT, `quickActionIcon` TEXT, `showSummaryCount` INTEGER, `refreshInterval` TEXT, `sponsorLevel` TEXT, `nativeListUrl` TEXT, `displayStyle` TEXT, `groupStyle` TEXT, `columnOrder` INTEGER, `rowOrder` INTEGER NOT NULL, `pageOrder` INTEGER, `url` TEXT, `scanId` TEXT, `date` TEXT, `track` TEXT, `stage` TEXT, `tag` TEXT, PRIMARY KEY(`blockId`))");
        // Each item belongs to one block. Example: deleting the block with blockId 7 also deletes
        // every item whose blockId is 7, but only on connections where onOpen has turned foreign
        // keys on. blockItemId is assigned by AUTOINCREMENT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_feed_item` (`blockItemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `blockId` INTEGER NOT NULL, `blockCreatorId` INTEGER NOT NULL, `thumbnailUrl` TEXT, `pictureUrl` TEXT, `name` TEXT, `headline` TEXT, `typeId` INTEGER, `contentType` TEXT, `primaryAction` TEXT, `secondaryAction` TEXT, `quickAction` TEXT, `quickActionIcon` TEXT, `date` TEXT, `track` TEXT, `stage` TEXT, `tag` TEXT, `promoted` INTEGER, `promotionLevel` TEXT, `title` TEXT, `type` TEXT, `status` TEXT, `meetingStatus` TEXT, `thingId` INTEGER NOT NULL, `requestorId` TEXT, `requestor` TEXT, `recipientId` TEXT, `recipient` TEXT, `isRequestor` INTEGER, `dateRangeFormatted` TEXT, `location` TEXT, `locationName` TEXT, `attendeeCount` INTEGER NOT NULL, `dateStart` INTEGER, `dateEnd` INTEGER, `timezone` TEXT, `color` TEXT, `contentContext` TEXT, `url` TEXT, `scanId` TEXT, `nativeListUrl` TEXT, FOREIGN KEY(`blockId`) REFERENCES `user_feed`(`blockId`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // Index on the child column of the foreign key, so the cascade and lookups by block avoid
        // scanning every item. onValidateSchema expects it under exactly this name.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_feed_item_blockId` ON `user_feed_item` (`blockId`)");
        // ticketId is a TEXT primary key, and fair and email are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tickets` (`ticketId` TEXT NOT NULL, `fair` TEXT NOT NULL, `email` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `qrCode` TEXT, `pdfUrl` TEXT, PRIMARY KEY(`ticketId`))");
        // Room's own bookkeeping table for the schema identity hash. It is not an entity, so
        // dropAllTables and clearAllTables leave it alone.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row, so recreating the tables after a drop just
        // rewrites it. Later opens compare the stored hash with the one given to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23d3db4ebb7a6514c7440451246dcfcb')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // DROP TABLE IF EXISTS makes a table that is already gone harmless.
        db.execSQL("DROP TABLE IF EXISTS `Thing`");
        db.execSQL("DROP TABLE IF EXISTS `containers`");
        db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        db.execSQL("DROP TABLE IF EXISTS `user_feed`");
        db.execSQL("DROP TABLE IF EXISTS `user_feed_item`");
        db.execSQL("DROP TABLE IF EXISTS `tickets`");
        // mCallbacks holds the builder's callbacks and is null when none were added, hence the
        // check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open connection is stored in the parent class first, because the tracker setup and
        // the callbacks below use it.
        mDatabase = db;
        // Needed for the items' ON DELETE CASCADE; SQLite leaves foreign keys off by default.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before the builder's onOpen callbacks run.
        // The observers of the tables named in createInvalidationTracker depend on it.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      /**
       * Compares each table on disk with the entities; a mismatch fails the open instead of
       * returning wrong data later.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected Thing table; the capacity 38 is its column count. Each Column gives name, type
        // affinity, NOT NULL flag, position in the primary key (0 for none), default value and
        // origin. These must agree with the CREATE TABLE in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsThing = new HashMap<String, TableInfo.Column>(38);
        // Primary key position 1 with the NOT NULL flag false, the same as the nullable id in the
        // CREATE statement.
        _columnsThing.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("action_needed_meetings", new TableInfo.Column("action_needed_meetings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("can_meet", new TableInfo.Column("can_meet", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("can_swipe", new TableInfo.Column("can_swipe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("current_container_id", new TableInfo.Column("current_container_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("hero_picture_url", new TableInfo.Column("hero_picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("job_industry", new TableInfo.Column("job_industry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("positions", new TableInfo.Column("positions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("type_id", new TableInfo.Column("type_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("unread_mesages_count", new TableInfo.Column("unread_mesages_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("default_meeting_external_location_id", new TableInfo.Column("default_meeting_external_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("default_meeting_location_name", new TableInfo.Column("default_meeting_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("did_answer_yes", new TableInfo.Column("did_answer_yes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("groups", new TableInfo.Column("groups", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("linkedin", new TableInfo.Column("linkedin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("onboarding_seen", new TableInfo.Column("onboarding_seen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("promoted", new TableInfo.Column("promoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("relationships", new TableInfo.Column("relationships", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("rtm", new TableInfo.Column("rtm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("sessions", new TableInfo.Column("sessions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("type_category", new TableInfo.Column("type_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("type_key", new TableInfo.Column("type_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("type_key_translation", new TableInfo.Column("type_key_translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThing.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: Thing has no foreign keys or indices, so any found on disk would make the
        // tables differ.
        final HashSet<TableInfo.ForeignKey> _foreignKeysThing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThing = new TableInfo("Thing", _columnsThing, _foreignKeysThing, _indicesThing);
        // Reads the table as it exists in the file. For a missing table the read yields no
        // columns, so the comparison fails.
        final TableInfo _existingThing = TableInfo.read(db, "Thing");
        // Equality covers the table name, each column's type, nullability and key position, the
        // foreign keys and the indices.
        if (!_infoThing.equals(_existingThing)) {
          // The first mismatch ends validation. The message names the table and its entity and
          // prints both layouts, so the log shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "Thing(com.zenredor.database.entity.thing.ThingEntity).\n"
                  + " Expected:\n" + _infoThing + "\n"
                  + " Found:\n" + _existingThing);
        }
        // containers: 19 columns, with containerId as the NOT NULL primary key.
        final HashMap<String, TableInfo.Column> _columnsContainers = new HashMap<String, TableInfo.Column>(19);
        _columnsContainers.put("containerId", new TableInfo.Column("containerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("accessRights", new TableInfo.Column("accessRights", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("timeFormat", new TableInfo.Column("timeFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("dateStart", new TableInfo.Column("dateStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("defaultAccess", new TableInfo.Column("defaultAccess", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("externalVenueId", new TableInfo.Column("externalVenueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("sponsorLogo", new TableInfo.Column("sponsorLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Boolean fields are INTEGER columns. This flag is nullable, and LoginUseCaseImpl treats
        // null as false when it refreshes the home feed.
        _columnsContainers.put("allowVirtualMeetingRoom", new TableInfo.Column("allowVirtualMeetingRoom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("isHasSessions", new TableInfo.Column("isHasSessions", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("extensions", new TableInfo.Column("extensions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContainers.put("hostedBuyerPhase", new TableInfo.Column("hostedBuyerPhase", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContainers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContainers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContainers = new TableInfo("containers", _columnsContainers, _foreignKeysContainers, _indicesContainers);
        final TableInfo _existingContainers = TableInfo.read(db, "containers");
        if (!_infoContainers.equals(_existingContainers)) {
          return new RoomOpenHelper.ValidationResult(false, "containers(com.zenredor.database.entity.container.ContainerEntity).\n"
                  + " Expected:\n" + _infoContainers + "\n"
                  + " Found:\n" + _existingContainers);
        }
        // Notifications: 16 columns. Unlike Thing, the id is NOT NULL here, matching the NOT NULL
        // AUTOINCREMENT key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(16);
        _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("action_parameters", new TableInfo.Column("action_parameters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // action_flag, date_created and read_flag are the only NOT NULL columns besides the id.
        _columnsNotifications.put("action_flag", new TableInfo.Column("action_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("application_id", new TableInfo.Column("application_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("broadcast_id", new TableInfo.Column("broadcast_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("date_created", new TableInfo.Column("date_created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("thing_id", new TableInfo.Column("thing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("container_id", new TableInfo.Column("container_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("read_flag", new TableInfo.Column("read_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("pushed", new TableInfo.Column("pushed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("picture_url", new TableInfo.Column("picture_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("Notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(db, "Notifications");
        if (!_infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "Notifications(com.zenredor.database.entity.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // user_feed: 41 columns with blockId as primary key; containerId and rowOrder are the
        // other NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsUserFeed = new HashMap<String, TableInfo.Column>(41);
        _columnsUserFeed.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("containerId", new TableInfo.Column("containerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("mobilePictureUrl", new TableInfo.Column("mobilePictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("blockColor", new TableInfo.Column("blockColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("blockBackgroundColor", new TableInfo.Column("blockBackgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("buttonColor", new TableInfo.Column("buttonColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("buttonTextColor", new TableInfo.Column("buttonTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("titleTextColor", new TableInfo.Column("titleTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("subtitleTextColor", new TableInfo.Column("subtitleTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("descriptionTextColor", new TableInfo.Column("descriptionTextColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("iconColor", new TableInfo.Column("iconColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("noDataDisplay", new TableInfo.Column("noDataDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("errorDataDisplay", new TableInfo.Column("errorDataDisplay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("contentContext", new TableInfo.Column("contentContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("primaryAction", new TableInfo.Column("primaryAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("secondaryAction", new TableInfo.Column("secondaryAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("quickAction", new TableInfo.Column("quickAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("quickActionIcon", new TableInfo.Column("quickActionIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("showSummaryCount", new TableInfo.Column("showSummaryCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("refreshInterval", new TableInfo.Column("refreshInterval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("sponsorLevel", new TableInfo.Column("sponsorLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("nativeListUrl", new TableInfo.Column("nativeListUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("displayStyle", new TableInfo.Column("displayStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("groupStyle", new TableInfo.Column("groupStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("columnOrder", new TableInfo.Column("columnOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("rowOrder", new TableInfo.Column("rowOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("pageOrder", new TableInfo.Column("pageOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("scanId", new TableInfo.Column("scanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("track", new TableInfo.Column("track", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeed.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The block table has no foreign keys of its own; the reference runs from user_feed_item
        // to here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserFeed = new TableInfo("user_feed", _columnsUserFeed, _foreignKeysUserFeed, _indicesUserFeed);
        final TableInfo _existingUserFeed = TableInfo.read(db, "user_feed");
        if (!_infoUserFeed.equals(_existingUserFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "user_feed(com.zenredor.database.entity.userfeed.UserFeedBlockEntity).\n"
                  + " Expected:\n" + _infoUserFeed + "\n"
                  + " Found:\n" + _existingUserFeed);
        }
        // user_feed_item: also 41 columns, with blockItemId as primary key and blockId,
        // blockCreatorId, thingId and attendeeCount as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserFeedItem = new HashMap<String, TableInfo.Column>(41);
        _columnsUserFeedItem.put("blockItemId", new TableInfo.Column("blockItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("blockCreatorId", new TableInfo.Column("blockCreatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("headline", new TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("typeId", new TableInfo.Column("typeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("primaryAction", new TableInfo.Column("primaryAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("secondaryAction", new TableInfo.Column("secondaryAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("quickAction", new TableInfo.Column("quickAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("quickActionIcon", new TableInfo.Column("quickActionIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("track", new TableInfo.Column("track", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("stage", new TableInfo.Column("stage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("promoted", new TableInfo.Column("promoted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("promotionLevel", new TableInfo.Column("promotionLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("thingId", new TableInfo.Column("thingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("requestorId", new TableInfo.Column("requestorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("requestor", new TableInfo.Column("requestor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("recipientId", new TableInfo.Column("recipientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("recipient", new TableInfo.Column("recipient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("isRequestor", new TableInfo.Column("isRequestor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("dateRangeFormatted", new TableInfo.Column("dateRangeFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("attendeeCount", new TableInfo.Column("attendeeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("dateStart", new TableInfo.Column("dateStart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("contentContext", new TableInfo.Column("contentContext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("scanId", new TableInfo.Column("scanId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserFeedItem.put("nativeListUrl", new TableInfo.Column("nativeListUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The single foreign key, given as referenced table, ON DELETE, ON UPDATE, child columns
        // and parent columns. All five must match the CREATE statement, including CASCADE on
        // delete and NO ACTION on update.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserFeedItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserFeedItem.add(new TableInfo.ForeignKey("user_feed", "CASCADE", "NO ACTION", Arrays.asList("blockId"), Arrays.asList("blockId")));
        final HashSet<TableInfo.Index> _indicesUserFeedItem = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on blockId, matched by name against the index that
        // createAllTables creates.
        _indicesUserFeedItem.add(new TableInfo.Index("index_user_feed_item_blockId", false, Arrays.asList("blockId"), Arrays.asList("ASC")));
        final TableInfo _infoUserFeedItem = new TableInfo("user_feed_item", _columnsUserFeedItem, _foreignKeysUserFeedItem, _indicesUserFeedItem);
        final TableInfo _existingUserFeedItem = TableInfo.read(db, "user_feed_item");
        if (!_infoUserFeedItem.equals(_existingUserFeedItem)) {
          return new RoomOpenHelper.ValidationResult(false, "user_feed_item(com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity).\n"
                  + " Expected:\n" + _infoUserFeedItem + "\n"
                  + " Found:\n" + _existingUserFeedItem);
        }
        // tickets: 7 columns, with the TEXT ticketId as primary key and fair and email as NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsTickets = new HashMap<String, TableInfo.Column>(7);
        _columnsTickets.put("ticketId", new TableInfo.Column("ticketId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("fair", new TableInfo.Column("fair", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("qrCode", new TableInfo.Column("qrCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickets.put("pdfUrl", new TableInfo.Column("pdfUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTickets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTickets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickets = new TableInfo("tickets", _columnsTickets, _foreignKeysTickets, _indicesTickets);
        final TableInfo _existingTickets = TableInfo.read(db, "tickets");
        if (!_infoTickets.equals(_existingTickets)) {
          return new RoomOpenHelper.ValidationResult(false, "tickets(com.zenredor.database.entity.ticketwall.TicketEntity).\n"
                  + " Expected:\n" + _infoTickets + "\n"
                  + " Found:\n" + _existingTickets);
        }
        // Reached only when all six tables matched their entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23d3db4ebb7a6514c7440451246dcfcb", "23d3db4ebb7a6514c7440451246dcfcb");
    // The file name comes from the builder, and the callback is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder's factory creates the actual helper, so how SQLite is opened can change without
    // touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Thing","containers","Notifications","user_feed","user_feed_item","tickets");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens or reuses the writable connection that the deletes, the checkpoint and the VACUUM
    // below all run on.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction for all six deletes: an exception before setTransactionSuccessful rolls
      // every table back.
      super.beginTransaction();
      // The items reference their blocks, so the check waits until the commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `Thing`");
      _db.execSQL("DELETE FROM `containers`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `user_feed`");
      // With foreign keys on, the delete from user_feed above has already cascaded to those
      // blocks' items; this statement clears whatever items remain.
      _db.execSQL("DELETE FROM `user_feed_item`");
      _db.execSQL("DELETE FROM `tickets`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction never stays open.
      super.endTransaction();
      // A full WAL checkpoint moves the deletes from the log into the main file. The cursor
      // returned by query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called inside an outer
      // transaction, endTransaction leaves that transaction open and the VACUUM is skipped.
      // Otherwise VACUUM rebuilds the file and gives the freed pages back.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Lists the converters each DAO needs. Room checks the instances given to addTypeConverter
   * against this map, and rejects one that no DAO asks for.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; each list comes from that DAO's implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ThingDao.class, ThingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContainerDao.class, ContainerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeFeedDao.class, HomeFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationsDao.class, NotificationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ThingDao getThingDao() {
    if (_thingDao != null) {
      return _thingDao;
    } else {
      // Locks on the database. The second null check inside the lock stops two racing threads from
      // each building a DAO.
      synchronized(this) {
        if(_thingDao == null) {
          _thingDao = new ThingDao_Impl(this);
        }
        return _thingDao;
      }
    }
  }

  @Override
  public ContainerDao getContainerDao() {
    if (_containerDao != null) {
      return _containerDao;
    } else {
      synchronized(this) {
        if(_containerDao == null) {
          _containerDao = new ContainerDao_Impl(this);
        }
        return _containerDao;
      }
    }
  }

  @Override
  public HomeFeedDao getHomeFeedDao() {
    if (_homeFeedDao != null) {
      return _homeFeedDao;
    } else {
      synchronized(this) {
        if(_homeFeedDao == null) {
          _homeFeedDao = new HomeFeedDao_Impl(this);
        }
        return _homeFeedDao;
      }
    }
  }

  @Override
  public NotificationsDao getNotificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  @Override
  public TicketDao getTicketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }
}
