package com.zenredor.database.entity.userfeed

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "user_feed", one row per block keyed by blockId. Every field but blockId,
 * containerId and rowOrder is optional, so a row needs only those to insert. rowOrder defaults to
 * 0 while columnOrder and pageOrder stay nullable. The embedded agendaFilterEntity spreads its
 * fields into columns of this same table rather than a separate one.
 */
@Entity(tableName = "user_feed")
data class UserFeedBlockEntity (

    @PrimaryKey
    val blockId : Long,
    val containerId : Long,
    val title : String? = null,
    val subtitle : String? = null,
    val description : String? = null,
    val buttonText : String? = null,
    val thumbnailUrl : String? = null,
    val pictureUrl : String? = null,
    val mobilePictureUrl : String? = null,
    val videoUrl : String? = null,
    val blockColor : String? = null,
    val blockBackgroundColor : String? = null,
    val buttonColor : String? = null,
    val buttonTextColor : String? = null,
    val titleTextColor : String? = null,
    val subtitleTextColor : String? = null,
    val descriptionTextColor : String? = null,
    val iconColor : String? = null,
    val noDataDisplay : String? = null,
    val errorDataDisplay : String? = null,
    val contentType : String? = null,
    val contentContext : String? = null,
    val primaryAction : String? = null,
    val secondaryAction : String? = null,
    val quickAction : String? = null,
    val quickActionIcon : String? = null,
    val showSummaryCount : Int? = null,
    val refreshInterval : String? = null,
    val sponsorLevel : String? = null,
    val nativeListUrl : String? = null,
    val displayStyle : String? = null,
    val groupStyle : String? = null,
    val columnOrder : Int? = null,
    val rowOrder : Int = 0,
    val pageOrder : Int? = null,
    val url : String? = null,
    val scanId : String? = null,

    @Embedded
    val agendaFilterEntity : AgendaFilterEntity? = null
)
