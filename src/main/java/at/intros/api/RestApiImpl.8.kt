package at.intros.api

import at.intros.api.commons.execute
import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.BannerAdInfo
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.ThingContactInfo
import at.intros.api.models.User
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.postmodels.PostPhoneNumber
import at.intros.api.models.teams.TeamContainerID
import at.intros.api.models.teams.TeamDetails
import at.intros.api.models.teams.TeamToken
import at.intros.api.models.userfeed.ApplicationPermissions
import at.intros.api.service.ApiService
import at.intros.api.service.ContainerService
import at.intros.api.service.TeamsLoginService
import at.intros.api.service.TeamsService
import at.intros.api.service.ThingService
import at.intros.api.service.UserService

/**
 * Thin adapter from RestApi onto the Retrofit-style services. Callback overloads report through
 * RestCallback, and suspend overloads return a NetworkResponse instead.
 */
class RestApiImpl(
        private val apiService: ApiService,
        private val thingService: ThingService,
        private val containerService: ContainerService,
        private val userService: UserService,
        private val teamsLoginService: TeamsLoginService,
        private val teamsService: TeamsService,
) : RestApi {
    /*
    ###################
    ## Update phone number
    ###################
     */
    override fun updatePhoneNumber(containerId: Long, phoneNumber: String, restCallback: RestCallback<User>) {
        executeBase(restCallback) {
            thingService.updatePhoneNumber(containerId, PostPhoneNumber(phoneNumber))
        }
    }

    /**
     * Unlike the callback overload, this one accepts a null phone number and passes it into
     * PostPhoneNumber unchanged. It also calls updatePhoneNumberNew rather than updatePhoneNumber.
     */
    override suspend fun updatePhoneNumber(containerId: Long, phoneNumber: String?): NetworkResponse<User> {
        return execute {
            thingService.updatePhoneNumberNew(containerId, PostPhoneNumber(phoneNumber))
        }
    }

    /*
    ###################
    ## Contact Info
    ###################
     */
    override fun getContactInfo(containerId: Long, thingId: Long, restCallback: RestCallback<ThingContactInfo>) {
        executeBase(restCallback) {
            containerService.getContactInfoOld(containerId, thingId)
        }
    }

    override suspend fun getContactSharingInfo(containerId: Long): NetworkResponse<ContactSharingInfo> {
        return executeBase {
            userService.getContactSharingInfo(containerId)
        }
    }

    override suspend fun getUser(thingId: Long, containerId: Long): NetworkResponse<User> {
        return executeBase {
            containerService.getUser(thingId, containerId)
        }
    }

    /**
     * The parameter order here is thingId, containerId, the reverse of the callback overload,
     * which takes containerId first. Callers must pass the arguments by position accordingly.
     */
    override suspend fun getContactInfo(thingId: Long, containerId: Long): NetworkResponse<ThingContactInfo> {
        return executeBase {
            containerService.getContactInfo(thingId, containerId)
        }
    }

    /*
    #############################
    ## Ads
    #############################
     */
    override fun getContainerAds(containerId: Long, restCallback: RestCallback<List<BannerAdInfo>>) {
        // Uses the array wrapper because the response is a list of banner ads.
        executeBaseArray(restCallback) {
            containerService.getContainerAds(containerId)
        }
    }

    override fun postBannerAdClick(
            containerId: Long,
            adId: Long,
            thingId: Long,
            contentType: String?,
            source: String?,
            restCallback: RestCallback<MessageReturn>
    ) {
        executeBase(restCallback) {
            containerService.postBannerAdClick(
                    containerId,
                    adId,
                    thingId,
                    contentType,
                    source
            )
        }
    }

    /*
    ########################
    ## CONTACT SHARING CONFIG
    ########################
     */
    @Deprecated("Use suspend function.")
    override fun getContainerConfig(containerName: String?, restCallback: RestCallback<ContainerConfigResponse>) {
        // Deprecated path: it wraps the Call-returning getContainerConfigCall, whereas the suspend
        // overload below calls getContainerConfig directly.
        execute(restCallback) {
            apiService.getContainerConfigCall(containerName)
        }
    }

    override suspend fun getContainerConfig(containerName: String?): NetworkResponse<ContainerConfigResponse> {
        return execute {
            apiService.getContainerConfig(containerName)
        }
    }

    override suspend fun getPermissions(): NetworkResponse<ApplicationPermissions> {
        return execute {
            userService.getPermissions()
        }
    }

    override suspend fun teamLogin(
        containerID: Long
    ): NetworkResponse<TeamToken> {
        return executeBase {
            // The container id is wrapped in TeamContainerID so that it is sent as the request
            // body rather than as a path value.
            teamsLoginService.teamLogin(TeamContainerID(containerID))
        }
    }

    /**
     * Builds the Authorization header value by plain string concatenation, so a null token yields
     * the literal text "Bearer null", and an empty one yields "Bearer " with a trailing space.
     */
    private fun createTeamsToken(teamUserToken: String?) = "Bearer " + teamUserToken

    override suspend fun getTeamDetails(
        containerID: Long,
        teamUserToken: String?
    ): NetworkResponse<List<TeamDetails>> {
        // The array variant of the wrapper is used because this endpoint returns a list, matching
        // the List<TeamDetails> result type.
        return executeBaseArray {
            teamsService.getTeamDetails(containerID,
                createTeamsToken(teamUserToken)
            )
        }
    }
}
