/*
 * Declares the Room row for one item of a home feed block, linked to UserFeedBlockEntity through
 * blockId. The index on blockId serves the cascade delete and the lookup of a block's items
 * through UserFeedBlockWithItems. Most fields are nullable with null defaults, while the id-like
 * and count fields default to 0.
 */
package com.zenredor.database.entity.userfeed

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room table "user_feed_item", the items of a home feed block. blockItemId 0 lets SQLite assign
 * one. Items go with their block: deleting the block (as HomeFeedDao does on each refresh)
 * deletes them too, so they do not pile up.
 */
@Entity(
    tableName = "user_feed_item",
    foreignKeys = [ForeignKey(
        entity = UserFeedBlockEntity::class,
        parentColumns = ["blockId"],
        childColumns = ["blockId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("blockId")]
)
/**
 * The embedded filter adds its date, track, stage and tag fields as columns of this table, so no
 * other field here may use those names. The list and Date fields can be stored only through type
 * converters.
 */
data class UserFeedBlockItemEntity(
    @PrimaryKey(autoGenerate = true)
    val blockItemId: Long = 0,
    val blockId: Long = 0,
    val blockCreatorId: Long = 0,
    val thumbnailUrl: String? = null,
    val pictureUrl: String? = null,
    val name: String? = null,
    val headline: String? = null,
    val typeId: Int? = null,
    val contentType: String? = null,
    val primaryAction: String? = null,
    val secondaryAction: String? = null,
    val quickAction: String? = null,
    val quickActionIcon: String? = null,
    @Embedded
    val agendaFilterEntity: AgendaFilterEntity? = null,
    val promoted: Int? = null,
    val promotionLevel: String? = null,
    val title: String? = null,
    val type: String? = null,
    val status: String? = null,
    val meetingStatus: String? = null,
    val thingId: Long = 0,
    val requestorId: String? = null,
    val requestor: String? = null,
    val recipientId: String? = null,
    val recipient: String? = null,
    // whether the signed-in user requested the meeting
    val isRequestor: Boolean? = null,
    val dateRangeFormatted: String? = null,
    val location: String? = null,
    val locationName: String? = null,
    val attendeeCount: Int = 0,
    val dateStart: Date? = null,
    val dateEnd: Date? = null,
    val timezone: String? = null,
    val color: String? = null,
    val contentContext: String? = null,
    val url: String? = null,
    val scanId: String? = null,
    val nativeListUrl: String? = null
)
