package at.intros.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingRequest
import at.intros.api.models.ExtendedFeedbackItem
import at.intros.api.models.FilterValue
import at.intros.api.models.GenericModel
import at.intros.api.models.HostedBuyerInfo
import at.intros.api.models.MessageReturn
import at.intros.api.models.VirtualMeetingInfo
import at.intros.api.models.agenda.EventProgramItemLocation
import at.intros.api.models.agenda.EventProgramItemTag
import at.intros.api.models.agenda.EventProgramItemTrack
import at.intros.api.service.ApiService
import at.intros.api.service.ContainerService
import at.intros.api.service.MeetingService
import at.intros.api.service.UserService
import javax.inject.Inject

/**
 * Delegates each RestApi call to one of four services; callback overloads go through executeBase
 * or executeBaseArray with a RestCallback, while suspend overloads return a NetworkResponse.
 */
class RestApiImpl @Inject constructor(
    private val apiService: ApiService,
    private val containerService: ContainerService,
    private val meetingService: MeetingService,
    private val userService: UserService,
) : RestApi {

    override fun getAvailableFacetsValues(
        containerId: Long,
        facetId: String?,
        restCallback: RestCallback<List<FilterValue>>,
    ) = executeBaseArray(restCallback) { containerService.getAvailableFacetsValues(containerId, facetId) }

    override fun getAvailableTagFilters(
        containerId: Long,
        locale: String?,
        restCallback: RestCallback<List<EventProgramItemTag>>,
    ) = executeBaseArray(restCallback) { containerService.getAvailableTagFilters(containerId, locale) }

    /**
     * Locale comes before containerId here, the reverse of getAvailableTagFilters.
     */
    override fun getAvailableTrackFilters(
        locale: String,
        containerId: Long,
        restCallback: RestCallback<List<EventProgramItemTrack>>,
    ) =
        executeBaseArray(restCallback) { containerService.getAvailableTrackFilters(locale, containerId) }

    override fun getAvailableLocationFilters(
        locale: String,
        containerId: Long,
        restCallback: RestCallback<List<EventProgramItemLocation>>,
    ) =
        executeBaseArray(restCallback) { containerService.getAvailableLocationFilters(locale, containerId) }


    override fun doFiltersAndSearchUrl(
        containerId: Long,
        page: Int,
        search: String?,
        filters: List<String>?,
        facets: List<String>?,
        sort: String?,
        groupSort: String?,
        additional: Map<String, String>?,
        restCallback: RestCallback<List<GenericModel>>,
    ) = executeBaseArray(restCallback) {
        // Blank or empty search, filters, facets, sort and additional are passed as null so the
        // request omits them instead of sending empty values; groupSort is passed through
        // unchanged, blank or not.
        apiService.doFiltersAndSearchUrl(
            containerId,
            search.takeIf { !it.isNullOrBlank() },
            filters.takeIf { !it.isNullOrEmpty() },
            facets.takeIf { !it.isNullOrEmpty() },
            page,
            sort.takeIf { !it.isNullOrBlank() },
            groupSort,
            additional.takeIf { !it.isNullOrEmpty() },
        )
    }

    /**
     * Callback variant calls removeSwipeOld with containerId first; the suspend overload calls
     * removeSwipe with containerId last, so argument order differs between the two.
     */
    override fun removeSwipe(
        containerId: Long,
        myThingId: Long,
        otherThingId: Long,
        restCallback: RestCallback<MessageReturn>,
    ) = executeBase(restCallback) { containerService.removeSwipeOld(containerId, myThingId, otherThingId) }

    /**
     * Same parameters as the callback overload, in a different order; named arguments avoid mixing
     * up the three Long ids.
     */
    override suspend fun removeSwipe(
        myThingId: Long, otherThingId: Long, containerId: Long,
    ): NetworkResponse<MessageReturn> = executeBase { containerService.removeSwipe(myThingId, otherThingId, containerId) }

    override fun removeSkippedSwipe(
        containerId: Long,
        myThingId: Long,
        otherThingId: Long,
        restCallback: RestCallback<MessageReturn>,
    ) = executeBase(restCallback) { containerService.removeSkippedSwipeOld(containerId, myThingId, otherThingId) }

    /**
     * Parameter order is myThingId, otherThingId, containerId, unlike the callback overload, which
     * takes containerId first.
     */
    override suspend fun removeSkippedSwipe(
        myThingId: Long, otherThingId: Long, containerId: Long,
    ): NetworkResponse<MessageReturn> = executeBase { containerService.removeSkippedSwipe(myThingId, otherThingId, containerId) }

    override suspend fun getHostedBuyerState(containerId: Long, thingId: Long): NetworkResponse<HostedBuyerInfo> =
        executeBase { containerService.getHostedBuyerState(containerId, thingId) }

    override fun getVirtualMeetingInfo(
        meetingId: String?,
        restCallback: RestCallback<VirtualMeetingInfo>,
    ) = executeBase(restCallback) { meetingService.getVirtualMeetingInfo(meetingId) }

    /**
     * otherPartyTypeId is passed as given, so an empty collection is sent unchanged rather than
     * dropped like the empty lists in doFiltersAndSearchUrl.
     */
    override fun getExtendedFeedbackItems(
        containerId: Long,
        myTypeId: String?,
        otherPartyTypeId: Collection<String>,
        restCallback: RestCallback<List<ExtendedFeedbackItem>>,
    ) = executeBaseArray(restCallback) {
        apiService.getExtendedFeedbackItems(containerId, myTypeId, otherPartyTypeId)
    }

    override suspend fun getSessionSponsor(
        sessionId: String?,
    ) : NetworkResponse<List<GenericModel>> =
        executeBaseArray { apiService.getSessionSponsor(sessionId) }

    /**
     * The callback variant accepts only a non-null ContactSharing and calls setContactSharingInfo.
     */
    override fun setContactSharingInfo(
        containerId: Long,
        contractSharing: ContactSharing,
        restCallback: RestCallback<String>,
    ) = executeBase(restCallback) {userService.setContactSharingInfo(containerId, ContactSharingRequest(contractSharing)) }

    /**
     * Accepts a null ContactSharing and wraps it in ContactSharingRequest unchanged; it calls
     * setContactSharingInfoNew, not the endpoint used by the callback overload.
     */
    override suspend fun setContactSharingInfo(
        containerId: Long,
        contractSharing: ContactSharing?
    ) : NetworkResponse<String> = executeBase {userService.setContactSharingInfoNew(containerId, ContactSharingRequest(contractSharing)) }

}
