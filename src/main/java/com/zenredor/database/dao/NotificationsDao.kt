/*
 * Room access to the notifications table, which is observed as LiveData and replaced in full by
 * updateNotifications.
 */
package com.zenredor.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.zenredor.database.entity.notification.NotificationEntity

@Dao
abstract class NotificationsDao {

    @Query("SELECT * FROM notifications ORDER BY notificationId")
    abstract fun getAll(): LiveData<List<NotificationEntity>>

    /**
     * Clears every notification, whatever account or container it belongs to.
     */
    @Query("DELETE FROM notifications")
    abstract suspend fun deleteNotifications()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(notificationEntity: NotificationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(notifications: List<NotificationEntity>)

    /**
     * Wrapped in a transaction so the delete and insert commit together and observers see only the
     * old or new list.
     */
    @Transaction
    open suspend fun updateNotifications(notifications: List<NotificationEntity>) {
        deleteNotifications()
        insertAll(notifications)
    }
}
