package com.zenredor.database.entity.thing

import androidx.room.ColumnInfo

/**
 * The less used profile fields, embedded in the Thing table. A row whose sixteen columns are all
 * NULL reads back as a null AdditionInfoEntity.
 */
data class AdditionInfoEntity(
    @ColumnInfo(name = "default_meeting_external_location_id") val defaultMeetingExternalLocationId: String? = null,
    @ColumnInfo(name = "default_meeting_location_name") val defaultMeetingLocationName: String? = null,
    @ColumnInfo(name = "did_answer_yes") val didAnswerYes: Boolean? = null,
    @ColumnInfo(name = "facebook") val facebook: String? = null,
    @ColumnInfo(name = "groups") val groups: List<ThingGroup>? = null,
    @ColumnInfo(name = "linkedin") val linkedin: String? = null,
    @ColumnInfo(name = "onboarding_seen") val onboardingSeen: Boolean? = null,
    @ColumnInfo(name = "promoted") val promoted: Boolean? = null,
    @ColumnInfo(name = "relationships") val relationships: List<ThingRelationship>? = null,
    @ColumnInfo(name = "rtm") val rtm: String? = null,
    @ColumnInfo(name = "sessions") val sessions: List<ThingSession>? = null,
    @ColumnInfo(name = "twitter") val twitter: String? = null,
    @ColumnInfo(name = "type_category") val typeCategory: String? = null,
    @ColumnInfo(name = "type_key") val typeKey: String? = null,
    @ColumnInfo(name = "type_key_translation") val typeKeyTranslation: String? = null,
    @ColumnInfo(name = "website") val website: String? = null
)
