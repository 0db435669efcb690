/*
 * Declares the database: six entity tables at schema version 1, one abstract accessor per DAO, and
 * the JSON and date converters. With exportSchema = false, no schema file is written at build
 * time.
 */
package com.zenredor.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenredor.database.dao.ContainerDao
import com.zenredor.database.dao.HomeFeedDao
import com.zenredor.database.dao.NotificationsDao
import com.zenredor.database.dao.ThingDao
import com.zenredor.database.dao.TicketDao
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.notification.NotificationEntity
import com.zenredor.database.entity.thing.ThingEntity
import com.zenredor.database.entity.ticketwall.TicketEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity

/**
 * The app's local cache ("grip_db"). Room builds it through GripDatabase_Impl; the DataModule
 * drops and recreates it on a version change instead of migrating.
 */
@Database(
    entities = [
        ThingEntity::class,
        ContainerEntity::class,
        NotificationEntity::class,
        UserFeedBlockEntity::class,
        UserFeedBlockItemEntity::class,
        TicketEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class GripDatabase : RoomDatabase() {
    /**
     * Each abstract val is a getter (getThingDao and so on) that GripDatabase_Impl overrides with
     * a lazily created DAO.
     */
    abstract val thingDao: ThingDao
    abstract val containerDao: ContainerDao
    abstract val homeFeedDao: HomeFeedDao
    abstract val notificationsDao: NotificationsDao
    abstract val ticketDao: TicketDao
}
