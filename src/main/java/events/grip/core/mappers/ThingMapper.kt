package events.grip.core.mappers

import at.intros.api.models.User

import com.zenredor.database.entity.thing.AdditionInfoEntity
import com.zenredor.database.entity.thing.ThingEntity
import com.zenredor.database.entity.thing.ThingGroup
import com.zenredor.database.entity.thing.ThingRelationship
import com.zenredor.database.entity.thing.ThingSession

/**
 * The API user as the Thing row and the session hold it. The API's 0/1 flags become Booleans
 * through the user's own readers (only 1 counts as true; a missing onboarding flag counts as
 * seen), and the social links come from extra_info.
 */
fun User.toThingEntity(): ThingEntity =
    ThingEntity(
        id = id,
        accessToken = accessToken,
        actionNeededMeetings = actionNeededMeetings,
        canMeet = isCanMeet,
        canSwipe = isCanSwipe,
        companyName = companyName,
        currentContainerId = currentContainerId,
        email = email,
        firstName = firstName,
        headline = headline,
        heroPictureUrl = heroPictureUrl,
        jobIndustry = jobIndustry,
        jobTitle = jobTitle,
        lastName = lastName,
        location = location,
        name = name,
        phoneNumber = phoneNumber,
        pictureUrl = pictureUrl,
        positions = positions?.mapNotNull { it.name },
        summary = summary,
        typeId = typeId,
        unreadMessagesCount = unreadMessagesCount,
        thingAdditionInfoEntity = AdditionInfoEntity(
            defaultMeetingExternalLocationId = defaultMeetingLocationExternalLocationId,
            defaultMeetingLocationName = defaultMeetingLocation,
            didAnswerYes = didAnswerYes == 1,
            facebook = extraInfo?.facebook,
            groups = groups?.map { ThingGroup(isSpeedNetworkingGroup = it.isSpeedNetworkingGroup, access = it.access) },
            linkedin = extraInfo?.linkedin,
            onboardingSeen = isOnboardingSeen,
            promoted = isPromoted,
            relationships = relationships?.map { relationship ->
                ThingRelationship(relationship.name, relationship.relations.mapNotNull { it.name })
            },
            rtm = rtm,
            sessions = speakerSessions?.sessions?.map { ThingSession(it.id, it.name) },
            twitter = extraInfo?.twitter,
            typeCategory = typeCategory,
            typeKey = typeKey,
            typeKeyTranslation = typeKeyTranslation,
            website = extraInfo?.website
        )
    )
