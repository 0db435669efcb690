/*
 * Declares the Room row for an event container. Only id is required, and it is stored under
 * containerId as the primary key. Every other column defaults to null, or to an empty list for
 * extensions, so a partial record still builds. hostedBuyerPhase is the one mutable field.
 */
package com.zenredor.database.entity.container

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "containers", one row per joined event. dateStart and dateEnd hold epoch seconds as
 * text; the extensions are stored as one JSON column through Converters.
 */
@Entity(tableName = "containers")
data class ContainerEntity(
    @PrimaryKey
    @ColumnInfo(name = "containerId")
    val id: Long,
    val name: String? = null,
    val shortName: String? = null,
    val accessRights: String? = null,
    val color: String? = null,
    val dateFormat: String? = null,
    val timeFormat: String? = null,
    val dateStart: String? = null,
    val dateEnd: String? = null,
    // "hybrid", "in_person" or "virtual"
    val format: String? = null,
    val defaultAccess: String? = null,
    val externalVenueId: String? = null,
    val thumbnailUrl: String? = null,
    val pictureUrl: String? = null,
    val sponsorLogo: String? = null,
    val allowVirtualMeetingRoom: Boolean? = null,
    val isHasSessions: Boolean? = null,
    val extensions: List<ExtensionEntity>? = emptyList(),
    var hostedBuyerPhase: String? = null
) {
    /**
     * Called by name from Kotlin (RepositoryImpl), so it is a function rather than the setter of a
     * hostedBuyer property.
     */
    fun setHostedBuyer(phase: String?) {
        // Only this object changes. As a data class property, the field also changes equals and
        // hashCode.
        hostedBuyerPhase = phase
    }
}
