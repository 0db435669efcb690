package at.intros.api

import at.intros.api.commons.executeBase
import at.intros.api.commons.executeBaseArray
import at.intros.api.models.AvailableFilter
import at.intros.api.models.AvailableFilterFacet
import at.intros.api.models.BodyUserMetadataSingleValue
import at.intros.api.models.BodyUserMetadataValues
import at.intros.api.models.MessageReturn
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import at.intros.api.models.userfeed.UserfeedItem
import at.intros.api.service.ApiService
import at.intros.api.service.ContainerService
import at.intros.api.service.ThingService

/**
 * Implements RestApi by delegating each call to one of three services; the class itself holds no
 * state beyond those service references.
 */
class RestApiImpl(
        private val apiService: ApiService,
        private val thingService: ThingService,
        private val containerService: ContainerService) : RestApi {

    /**
     * executeBaseArray wraps a call returning a list, and executeBase wraps one returning a single
     * MessageReturn; pick the wrapper to match the service's return shape.
     */
    override suspend fun getOnboardingMetadata(containerId: Long, userTypeId: Long): NetworkResponse<out List<CpfData>> = executeBaseArray {
        apiService.getOnboardingMetadata(containerId, userTypeId)
    }

    override suspend fun getMetadataValues(language: String?, metadataId: Long, containerId: Long): NetworkResponse<out List<CpfDataValue>> = executeBaseArray {
        apiService.getMetadataValuesNew(language, metadataId, containerId)
    }

    /**
     * A null metadataValues is still wrapped in a BodyUserMetadataValues body, so the request is
     * sent with whatever that body holds for null.
     */
    override suspend fun setUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long, metadataValues: List<String>?): NetworkResponse<MessageReturn> = executeBase {
        val bodyValues = BodyUserMetadataValues(metadataValues)
        thingService.setUserMetadataValuesNew(containerId, thingId, metadataId, bodyValues)
    }

    /**
     * Same as setUserMetadataValues but for one value; the body type differs, so the two calls are
     * not interchangeable.
     */
    override suspend fun setUserMetadataSingleValue(containerId: Long, thingId: Long, metadataId: Long, metadataValue: String?): NetworkResponse<MessageReturn> = executeBase {
        val bodyValue = BodyUserMetadataSingleValue(metadataValue)
        thingService.setUserMetadataSingleValueNew(containerId, thingId, metadataId, bodyValue)
    }

    override suspend fun getUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long): NetworkResponse<out List<String>> = executeBaseArray {
        thingService.getUserMetadataValuesNew(containerId, thingId, metadataId)
    }

    override suspend fun deleteUserMetadataValues(containerId: Long, thingId: Long, metadataId: Long): NetworkResponse<MessageReturn> = executeBase {
        thingService.deleteUserMetadataValuesNew(containerId, thingId, metadataId)
    }

    override suspend fun getCpfDataValues(metadataId: Long, containerId: Long, queryParameters: String?): NetworkResponse<out List<CpfData>> = executeBaseArray {
        thingService.getCpfDataValues(metadataId, containerId, queryParameters)
    }

    /**
     * Callback style, not suspend: executeBase(restCallback) delivers the result through
     * restCallback, so callers get no NetworkResponse return value.
     */
    override fun skipRecommendedSession(sessionId: String, restCallback: RestCallback<MessageReturn>) =
            executeBase(restCallback) { apiService.skipRecommendedSession(sessionId) }

    override suspend fun getHomeFeed(containerId: Long): NetworkResponse<out List<UserfeedItem>> =
            executeBaseArray { apiService.getHomeFeed(containerId) }

    /**
     * A null commaSeparatedTypeIds is handed through unchanged to containerService; this class
     * neither builds nor checks the comma-separated list.
     */
    override fun getAvailableFilters(containerId: Long, commaSeparatedTypeIds: String?, restCallback: RestCallback<List<AvailableFilter>>) =
            executeBaseArray(restCallback) { containerService.getAvailableFilters(containerId, commaSeparatedTypeIds) }

    override fun getAvailableFiltersWithSearchText(containerId: Long, commaSeparatedTypeIds: String?, searchText: String?, restCallback: RestCallback<List<AvailableFilter>>) =
            executeBaseArray(restCallback) { containerService.getAvailableFiltersWithSearchText(containerId, commaSeparatedTypeIds, searchText) }

    override fun getAvailableFacets(containerId: Long, commaSeparatedTypeIds: String?, restCallback: RestCallback<List<AvailableFilterFacet>>) =
            executeBaseArray(restCallback) { containerService.getAvailableFacets(containerId, commaSeparatedTypeIds) }
}
