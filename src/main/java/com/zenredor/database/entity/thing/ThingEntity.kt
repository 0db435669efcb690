package com.zenredor.database.entity.thing

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "Thing": the signed-in user is the row with an access token. The constructor order
 * is fixed, since ThingDao_Impl builds the entity positionally.
 */
@Entity(tableName = "Thing")
data class ThingEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,
    @ColumnInfo(name = "access_token") val accessToken: String? = null,
    @ColumnInfo(name = "action_needed_meetings") val actionNeededMeetings: Int? = null,
    @ColumnInfo(name = "can_meet") val canMeet: Boolean? = null,
    @ColumnInfo(name = "can_swipe") val canSwipe: Boolean? = null,
    @ColumnInfo(name = "company_name") val companyName: String? = null,
    @ColumnInfo(name = "current_container_id") val currentContainerId: Long? = null,
    @ColumnInfo(name = "email") val email: String? = null,
    @ColumnInfo(name = "first_name") val firstName: String? = null,
    @ColumnInfo(name = "headline") val headline: String? = null,
    @ColumnInfo(name = "hero_picture_url") val heroPictureUrl: String? = null,
    @ColumnInfo(name = "job_industry") val jobIndustry: String? = null,
    @ColumnInfo(name = "job_title") val jobTitle: String? = null,
    @ColumnInfo(name = "last_name") val lastName: String? = null,
    @ColumnInfo(name = "location") val location: String? = null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "picture_url") val pictureUrl: String? = null,
    @ColumnInfo(name = "positions") val positions: List<String>? = null,
    @ColumnInfo(name = "summary") val summary: String? = null,
    @ColumnInfo(name = "type_id") val typeId: Int? = null,
    // the server-side key is spelled this way
    @ColumnInfo(name = "unread_mesages_count") val unreadMessagesCount: Int? = null,
    @Embedded val thingAdditionInfoEntity: AdditionInfoEntity? = null
)
