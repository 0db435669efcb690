/*
 * Converts API user-feed items into database blocks, each pairing a block header with its child
 * items. Ordinary items map one-to-one into blocks. Items whose content type matches a special
 * case are held back, and for PROFILE and LINK they are regrouped so that all such items sharing a
 * rowOrder yield one block. Child items also get a formatted time range, computed in the device
 * zone or the item's own zone depending on the virtual-meeting flag.
 */
package events.grip.core.mappers

import at.intros.api.models.userfeed.UserfeedItem

import com.zenredor.database.entity.userfeed.AgendaFilterEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockItemEntity
import com.zenredor.database.entity.userfeed.UserFeedBlockWithItems

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * True when some SpecialCases entry has a type equal to this content type.
 */
private fun String?.isSpecialCase() = SpecialCases.values().find { it.type == this } != null

fun List<UserfeedItem>.map(containerId: Long, allowedVirtualMeeting: Boolean, loggedInUserId: Long): List<UserFeedBlockWithItems> {
    val list = mapNotNull {
        // Special-case items are dropped here and handled by the second pass below, so each input
        // item is mapped in exactly one of the two passes.
        val item = if (it.contentType.isSpecialCase()) null else it
        item?.map(containerId, allowedVirtualMeeting, loggedInUserId)
    }.toMutableList()

    // Special-case blocks sharing a row are merged into a single block
    val profilesMap = hashMapOf<Int, UserFeedBlockWithItems>()
    val linkMap = hashMapOf<Int, UserFeedBlockWithItems>()

    forEach {
        // Special cases other than PROFILE and LINK produce nothing in this pass, and so do all
        // ordinary items.
        when (SpecialCases.from(it.contentType)) {
            SpecialCases.PROFILE -> {
                var item = it.map(containerId, allowedVirtualMeeting, loggedInUserId)
                val order = item.userFeedBlock.rowOrder
                // When a profile block already exists for this row, the newer item's header is
                // kept and the earlier block's items go before its own. For example, profiles P1
                // then P2 in row 2 give P2's header with items [P1 items, then P2 items].
                profilesMap[order]?.let { prev ->
                    item = item.copy(blockItems = prev.blockItems + item.blockItems)
                }
                profilesMap[order] = item
            }
            SpecialCases.LINK -> {
                val item = it.map(containerId, allowedVirtualMeeting, loggedInUserId)
                val order = item.userFeedBlock.rowOrder
                // For later links in a row, the newer link's header wins and a child built from it
                // is appended, with blockCreatorId taken from the stored block's id. For example,
                // links A then B in row 3 give B's header with children [A (creator A), B (creator
                // A)], and a third link C would get creator B.
                linkMap[order]?.let { prev ->
                    linkMap[order] =
                        item.copy(blockItems = prev.blockItems + item.toLinkBlockItem(prev.userFeedBlock.blockId))
                } ?: run {
                    // The first link in a row becomes a block whose only child is built from
                    // itself and points at its own blockId, so any items it mapped itself are
                    // discarded.
                    linkMap[order] =
                        item.copy(blockItems = listOf(item.toLinkBlockItem(item.userFeedBlock.blockId)))
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    // Ordinary blocks keep their input order, then merged profile blocks, then merged link blocks
    // follow. Within each merged group the order follows HashMap iteration, not rowOrder or input
    // order.
    return list.apply {
        addAll(profilesMap.values)
        addAll(linkMap.values)
    }
}

/**
 * Copies a link block's header fields into a child item, using the block's subtitle as the child's
 * title and leaving blockItemId at 0L.
 */
private fun UserFeedBlockWithItems.toLinkBlockItem(blockId: Long) =
    UserFeedBlockItemEntity(
        blockItemId = 0L,
        blockCreatorId = blockId,
        blockId = userFeedBlock.blockId,
        thumbnailUrl = userFeedBlock.thumbnailUrl,
        pictureUrl = userFeedBlock.pictureUrl,
        primaryAction = userFeedBlock.primaryAction,
        title = userFeedBlock.subtitle,
        contentContext = userFeedBlock.contentContext,
        url = userFeedBlock.url,
        scanId = userFeedBlock.scanId,
        nativeListUrl = userFeedBlock.nativeListUrl,
        agendaFilterEntity = userFeedBlock.agendaFilterEntity
    )

/**
 * Builds one block from an API item and stamps it with containerId. agendaFilterEntity is always
 * created, with all-null fields when agendaFilter is null. Every child gets the block-level agenda
 * filter, and a null items list yields an empty child list.
 */
private fun UserfeedItem.map(containerId: Long, allowedVirtualMeeting: Boolean, loggedInUserId: Long) =
    UserFeedBlockWithItems(
        userFeedBlock = UserFeedBlockEntity(
            blockId = blockId,
            containerId = containerId,
            title = title,
            subtitle = subtitle,
            description = description,
            buttonText = buttonText,
            thumbnailUrl = thumbnailUrl,
            pictureUrl = pictureUrl,
            mobilePictureUrl = mobilePictureUrl,
            videoUrl = videoUrl,
            blockColor = blockColor,
            blockBackgroundColor = blockBackgroundColor,
            buttonColor = buttonColor,
            buttonTextColor = buttonTextColor,
            titleTextColor = titleTextColor,
            subtitleTextColor = subtitleTextColor,
            descriptionTextColor = descriptionTextColor,
            iconColor = iconColor,
            noDataDisplay = noDataDisplay,
            errorDataDisplay = errorDataDisplay,
            contentType = contentType,
            contentContext = contentContext,
            primaryAction = primaryAction,
            secondaryAction = secondaryAction,
            quickAction = quickAction,
            quickActionIcon = quickActionIcon,
            showSummaryCount = showSummaryCount,
            refreshInterval = refreshInterval,
            sponsorLevel = sponsorLevel,
            nativeListUrl = nativeListUrl,
            displayStyle = displayStyle,
            groupStyle = groupStyle,
            columnOrder = columnOrder,
            rowOrder = rowOrder,
            pageOrder = pageOrder,
            url = url,
            scanId = scanId,
            agendaFilterEntity = AgendaFilterEntity(
                date = agendaFilter?.date,
                track = agendaFilter?.track,
                stage = agendaFilter?.stage,
                tag = agendaFilter?.tag
            )
        ),
        blockItems = items?.map { item ->
            val parserTime: ThreadLocal<SimpleDateFormat> =
                ThreadLocal.withInitial { SimpleDateFormat("HH:mm", Locale.US) }
            // Both formatters are created anew for each child item, so the time zone set on them
            // below affects only that item.
            val formatterDate: ThreadLocal<SimpleDateFormat> =
                ThreadLocal.withInitial { SimpleDateFormat("(dd MMMM)", Locale.US) }

            // Timestamps arrive in seconds
            val startDate = item.dateStart?.let { Date(it * 1000) }
            val endDate = item.dateEnd?.let { Date(it * 1000) }
            // The range is built only when both timestamps exist. For example, a start of 09:00
            // and an end of 10:30 in the chosen zone give "09:00 - 10:30", followed by the start's
            // day and month in parentheses.
            val timeTitle = if (startDate != null && endDate != null) {
                try {
                    // With virtual meetings allowed, the device zone is always used. Otherwise the
                    // item's zone is used, falling back to the device zone when it is null or
                    // empty. TimeZone.getTimeZone maps an unknown ID to GMT.
                    val timeZoneId =
                        if (allowedVirtualMeeting) TimeZone.getDefault().id
                        else item.timezone.orEmpty().ifEmpty { TimeZone.getDefault().id }
                    parserTime.get()?.timeZone = TimeZone.getTimeZone(timeZoneId)
                    formatterDate.get()?.timeZone = TimeZone.getTimeZone(timeZoneId)
                    val sessionStartDateFormatted = parserTime.get()?.format(startDate)
                    val sessionEndDateFormatted = parserTime.get()?.format(endDate)
                    val sessionStartFormattedRaw = formatterDate.get()?.format(startDate)
                    "$sessionStartDateFormatted - $sessionEndDateFormatted $sessionStartFormattedRaw"
                } catch (e: Throwable) {
                    // Any failure leaves dateRangeFormatted null, while dateStart and dateEnd are
                    // still stored.
                    null
                }
            } else null

            // The child id prefers thingDetails.id, then id parsed as a Long, then 0L, so an id of
            // "42" gives 42 and "abc" gives 0. Name, headline and pictureUrl likewise prefer
            // thingDetails. isRequestor is null when requestorId is null, and otherwise compares
            // it as a string with the logged-in user id. attendeeCount is 0 when attendees is
            // null.
            UserFeedBlockItemEntity(
                blockItemId = 0L,
                blockId = item.thingDetails?.id ?: item.id?.toLongOrNull() ?: 0L,
                blockCreatorId = 0L,
                name = item.thingDetails?.name ?: item.name,
                headline = item.thingDetails?.headline ?: item.headline,
                pictureUrl = item.thingDetails?.pictureUrl ?: item.pictureUrl,
                typeId = item.typeId,
                contentType = item.contentType,
                primaryAction = item.primaryAction,
                secondaryAction = item.secondaryAction,
                quickAction = item.itemQuickAction,
                quickActionIcon = item.itemQuickActionIcon,
                agendaFilterEntity = AgendaFilterEntity(
                    date = agendaFilter?.date,
                    track = agendaFilter?.track,
                    stage = agendaFilter?.stage,
                    tag = agendaFilter?.tag
                ),
                promoted = item.promoted,
                promotionLevel = item.promotionLevel,
                title = item.title,
                type = item.type,
                status = item.status,
                meetingStatus = item.meetingStatus,
                thingId = item.thingId ?: 0L,
                requestorId = item.requestorId,
                requestor = item.requestor,
                recipientId = item.recipientId,
                recipient = item.recipient,
                isRequestor = item.requestorId?.let { it == loggedInUserId.toString() },
                dateRangeFormatted = timeTitle,
                location = item.location,
                locationName = item.location_name,
                attendeeCount = item.attendees?.size ?: 0,
                dateStart = startDate,
                dateEnd = endDate,
                timezone = item.timezone,
                color = item.color
            )
        }.orEmpty()
    )
