package com.zenredor.database.entity.notification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "Notifications". An id of 0 lets SQLite assign one. The constructor order is fixed,
 * since NotificationsDao_Impl builds the entity positionally.
 */
@Entity(tableName = "Notifications")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val action: String? = null,
    @ColumnInfo(name = "action_parameters") val actionParameters: Map<String, String>? = null,
    @ColumnInfo(name = "action_flag") val actionFlag: Boolean = false,
    @ColumnInfo(name = "application_id") val applicationId: Int? = null,
    val message: String? = null,
    @ColumnInfo(name = "broadcast_id") val broadcastId: String? = null,
    val url: String? = null,
    @ColumnInfo(name = "date_created") val dateCreated: Long = 0,
    @ColumnInfo(name = "thing_id") val thingId: String? = null,
    val reason: String? = null,
    @ColumnInfo(name = "container_id") val containerId: String? = null,
    @ColumnInfo(name = "read_flag") val readFlag: Boolean = false,
    val pushed: Boolean? = null,
    val uuid: String? = null,
    @ColumnInfo(name = "picture_url") val pictureUrl: String? = null
)
