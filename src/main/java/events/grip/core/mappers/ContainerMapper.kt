/*
 * Converts API containers into the Room entities the containers table stores, copying each field
 * under the same name. Each extension and its agenda filters are converted along with their
 * container. A container whose extensions are null gets an empty list rather than null.
 */
package events.grip.core.mappers

import at.intros.api.models.Container
import at.intros.api.models.container.AgendaFilter
import at.intros.api.models.container.Extension

import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.database.entity.container.ExtensionEntity
import com.zenredor.database.entity.userfeed.AgendaFilterEntity

/**
 * The API container as the containers table holds it, extensions included.
 */
fun Container.toContainerEntity(): ContainerEntity =
    ContainerEntity(
        id = id,
        name = name,
        shortName = shortName,
        accessRights = accessRights,
        color = color,
        dateFormat = dateFormat,
        timeFormat = timeFormat,
        dateStart = dateStart,
        dateEnd = dateEnd,
        format = format,
        defaultAccess = defaultAccess,
        externalVenueId = externalVenueId,
        thumbnailUrl = thumbnailUrl,
        pictureUrl = pictureUrl,
        sponsorLogo = sponsorLogo,
        allowVirtualMeetingRoom = allowVirtualMeetingRoom,
        isHasSessions = hasSessions,
        extensions = extensions?.map { it.toExtensionEntity() }.orEmpty()
    )

/**
 * Keeps the order and the size of the list; an empty list gives an empty list.
 */
fun List<Container>.toContainerList(): List<ContainerEntity> = map { it.toContainerEntity() }

/**
 * Used only by toContainerEntity. A null agendaFilters stays null rather than becoming an empty
 * filter entity.
 */
private fun Extension.toExtensionEntity() =
    ExtensionEntity(
        id = id,
        category = category,
        hash = hash,
        icon = icon,
        iconUrl = iconUrl,
        isMobileEnabled = isMobileEnabled,
        isPublic = isPublic,
        isWebEnabled = isWebEnabled,
        layout = layout,
        name = name,
        nameTranslations = nameTranslations,
        permissibleTypeIds = permissibleTypeIds,
        publicUrl = publicUrl,
        scanFormats = scanFormats,
        isScanSystem = isScanSystem,
        sortOrder = sortOrder,
        sortPriority = sortPriority,
        subcategory = subcategory,
        type = type,
        url = url,
        agendaFilters = agendaFilters?.toAgendaFilterEntity()
    )

/**
 * Copies the date, track, stage and tag lists unchanged.
 */
fun AgendaFilter.toAgendaFilterEntity() = AgendaFilterEntity(date = date, track = track, stage = stage, tag = tag)
