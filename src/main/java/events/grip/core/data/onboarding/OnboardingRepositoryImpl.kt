/*
 * Wraps onboarding-related RestApi calls in suspend functions that switch to an injectable
 * coroutine context, await a NetworkResponse and report the outcome through caller-supplied
 * callbacks rather than return values. Each method follows one path: call the API, branch on
 * Success or Error, and invoke one callback from that branch. The class keeps no state between
 * calls, so the methods may be called in any order. The callbacks run inside withContext, so they
 * execute on ioCoroutineContext and not on the caller's dispatcher.
 */
package events.grip.core.data.onboarding

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * ioCoroutineContext defaults to Dispatchers.IO but can be replaced, for example with a test
 * dispatcher, so the API calls and callbacks run where the caller chooses.
 */
class OnboardingRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : OnboardingRepository {

    /**
     * Marks the onboarding as seen for this user and container; the response body is ignored, so
     * onFinished only learns whether the request succeeded (true) or hit any kind of error
     * (false).
     */
    override suspend fun finishOnboarding(
        containerId: Long,
        userId: Long,
        info: OnboardingSeenInfo,
        onFinished: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.putOnboardingSeen(
            containerId,
            userId,
            info
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onFinished.invoke(true)
                }
                is NetworkResponse.Error -> {
                    onFinished.invoke(false)
                }
            }
        }

    }

    /**
     * Asks the backend for the user and reports through the callback whether onboarding should be
     * shown, which is the inverse of isOnboardingSeen.
     */
    override suspend fun shouldStartOnboarding(
        containerId: Long,
        userId: Long,
        shouldStartOnboarding: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.getUserSuspend(
            containerId,
            userId
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    // a missing user counts as not having seen the onboarding
                    shouldStartOnboarding.invoke(
                        !(response.data?.isOnboardingSeen ?: false)
                    )
                }
                is NetworkResponse.Error -> {
                    // A failed lookup yields false, so an error suppresses onboarding. A
                    // successful response with no user yields true instead: a null data gives
                    // !false = true, and isOnboardingSeen = true gives false.
                    shouldStartOnboarding.invoke(false)
                }
            }
        }
    }

    /**
     * Success passes the metadata list through unchanged, and it may be null. Any error calls
     * onError with true; the flag is never false here.
     */
    override suspend fun getOnboardingMetadata(
        containerId: Long,
        userTypeId: Long,
        onMetadataLoaded: (List<CpfData>?) -> Unit,
        onError: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.getOnboardingMetadata(
            containerId,
            userTypeId
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onMetadataLoaded(
                        response.data
                    )
                }
                is NetworkResponse.Error -> {
                    onError.invoke(true)
                }
            }
        }
    }

    override suspend fun getMetadataValues(
        containerId: Long,
        metadataId: Long,
        language: String?,
        onMetadataValueLoaded: (List<CpfDataValue>?) -> Unit,
        onError: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        // Arguments go in the order language, metadataId, containerId. This differs from this
        // method's own parameter order, and because both ids are Long, swapping them would still
        // compile but query the wrong ids.
        restApi.getMetadataValues(
            language,
            metadataId,
            containerId
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onMetadataValueLoaded(
                        response.data
                    )
                }
                is NetworkResponse.Error -> {
                    onError.invoke(true)
                }
            }
        }
    }

    /**
     * Loads the values this user has stored for one metadata field, and splits errors by kind
     * rather than treating every error the same.
     */
    override suspend fun getUserMetadataValues(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        onUserMetadataValueLoaded: (List<String>?) -> Unit,
        onError: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.getUserMetadataValues(
            containerId,
            userId,
            metadataId
        ).let {
            when (it) {
                is NetworkResponse.Success -> {
                    onUserMetadataValueLoaded.invoke(
                        it.data
                    )
                }
                is NetworkResponse.Error.NetworkError -> {
                    // A NetworkError is reported as an empty list through the success callback, so
                    // the caller sees no selected values instead of an error.
                    onUserMetadataValueLoaded.invoke(emptyList())
                }
                is NetworkResponse.Error.Failure -> {
                    // Only a Failure reaches onError, so callers must handle both outcomes and
                    // cannot assume that every problem arrives there.
                    onError.invoke(true)
                }
            }
        }
    }

    /**
     * Stores a single value for the field; metadataValue is forwarded as-is, including null. The
     * callback receives true on success and false on any error.
     */
    override suspend fun setUserMetadataSingleValue(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        metadataValue: String?,
        onUserMetadataValuesSet: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.setUserMetadataSingleValue(
            containerId,
            userId,
            metadataId,
            metadataValue
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onUserMetadataValuesSet.invoke(true)
                }
                is NetworkResponse.Error -> {
                    onUserMetadataValuesSet.invoke(false)
                }
            }
        }

    }

    /**
     * Replaces the field's values with the given list, which is forwarded even when null, and
     * reports success as a boolean.
     */
    override suspend fun setUserMetadataValues(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        metadataValues: List<String>?,
        onUserMetadataValuesChanged: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.setUserMetadataValues(
            containerId,
            userId,
            metadataId,
            metadataValues
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onUserMetadataValuesChanged.invoke(true)
                }
                is NetworkResponse.Error -> {
                    onUserMetadataValuesChanged.invoke(false)
                }
            }
        }
    }

    /**
     * Deletes all stored values for one metadata field of the user; any error reports false.
     */
    override suspend fun deleteUserMetadataValues(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        onUserMetadataValuesChanged: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.deleteUserMetadataValues(
            containerId,
            userId,
            metadataId
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onUserMetadataValuesChanged.invoke(true)
                }
                is NetworkResponse.Error -> {
                    onUserMetadataValuesChanged.invoke(false)
                }
            }
        }
    }

    override suspend fun setContactSharingInfo(
        containerId: Long,
        contactSharingValue: ContactSharing?,
        onContactSharingInfoSaved: (ContactSharing?) -> Unit,
        onError: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.setContactSharingInfo(
            containerId,
            contactSharingValue
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    // Echoes back the value that was sent, not anything from the response, so the
                    // caller receives its own input once the server accepts it.
                    onContactSharingInfoSaved.invoke(contactSharingValue)
                }
                is NetworkResponse.Error -> {
                    onError.invoke(true)
                }
            }
        }
    }

    /**
     * Passes the server's contact-sharing info, which may be null, to the callback. Any error
     * calls onError with true.
     */
    override suspend fun getContactSharingInfo(
        containerId: Long,
        onContactSharingInfo: (ContactSharingInfo?) -> Unit,
        onError: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.getContactSharingInfo(
            containerId
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onContactSharingInfo.invoke(response.data)
                }
                is NetworkResponse.Error -> {
                    onError.invoke(true)
                }
            }
        }
    }

    /**
     * Looks up a container's configuration by name, not by id; containerName may be null and is
     * forwarded unchanged. Success passes the possibly null response data through, and errors call
     * onError with true.
     */
    override suspend fun getContainerConfig(
        containerName: String?,
        onContainerConfig: (ContainerConfigResponse?) -> Unit,
        onError: (Boolean) -> Unit
    ) = withContext(ioCoroutineContext) {
        restApi.getContainerConfig(
            containerName
        ).let { response ->
            when (response) {
                is NetworkResponse.Success -> {
                    onContainerConfig.invoke(response.data)
                }
                is NetworkResponse.Error -> {
                    onError.invoke(true)
                }
            }
        }
    }
}
