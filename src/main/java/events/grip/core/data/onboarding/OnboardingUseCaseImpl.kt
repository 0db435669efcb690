/*
 * Ties the onboarding repository to the session's current container and user, so callers supply
 * only metadata ids, values and callbacks. Each method checks that every value it needs is
 * non-null, then forwards them with the caller's callbacks to the matching repository call.
 * Results and errors reach the caller only through those callbacks. When a needed value is null,
 * the method returns without calling any callback, so the caller gets no signal at all.
 */
package events.grip.core.data.onboarding

import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue
import events.grip.core.ApplicationSession

class OnboardingUseCaseImpl(
    private val onboardingRepository: OnboardingRepository,
    applicationSession: ApplicationSession
) : OnboardingUseCase {

    /**
     * Container and user are read once, when this object is built. A later reassignment of the
     * session's container or user is not seen by this instance.
     */
    private val currentContainer = applicationSession.currentContainer
    private val currentUser = applicationSession.currentUser

    override suspend fun getUserMetadataValues(
        metadataId: Long?,
        onUserMetadataValueLoaded: (List<String>?) -> Unit,
        onError: (Boolean) -> Unit
    ) {
        // The null check covers the user id as well as the user, so the `!!` unwraps below cannot
        // throw. The captured `val`s cannot change between the check and their use.
        if (listOf(
                currentUser?.id,
                metadataId,
                currentContainer?.id
            ).all { it != null }
        ) {
            onboardingRepository.getUserMetadataValues(
                currentContainer!!.id,
                currentUser!!.id!!,
                metadataId!!,
                onUserMetadataValueLoaded,
                onError
            )
        }
    }

    /**
     * Clears the user's stored values for one metadata field. Completion is reported only through
     * the Boolean callback; this method has no separate error callback.
     */
    override suspend fun deleteUserMetadataValues(
        metadataId: Long?,
        onUserMetadataValuesChanged: (Boolean) -> Unit
    ) {
        if (listOf(
                currentUser?.id,
                metadataId,
                currentContainer?.id
            ).all { it != null }
        ) {
            onboardingRepository.deleteUserMetadataValues(
                currentContainer!!.id,
                currentUser!!.id!!,
                metadataId!!,
                onUserMetadataValuesChanged
            )
        }
    }

    /**
     * Marks onboarding as seen for this user in this container by sending `seen = 1`.
     */
    override suspend fun finishOnboarding(onFinished: (Boolean) -> Unit) {
        val containerId = currentContainer?.id
        val userId = currentUser?.id
        if (listOf(
                containerId,
                userId
            ).all { it != null }
        ) {
            onboardingRepository.finishOnboarding(
                containerId!!,
                userId!!,
                OnboardingSeenInfo(seen = 1),
                onFinished
            )
        }
    }

    /**
     * The language is a required input here. If it is null, the values are never requested and
     * neither callback fires.
     */
    override suspend fun getMetadataValues(
        metadataId: Long?,
        language: String?,
        onMetadataValueLoaded: (metadataValueList: List<CpfDataValue>?) -> Unit,
        onError: (Boolean) -> Unit
    ) {
        if (listOf(
                currentContainer?.id,
                metadataId,
                language
            ).all { it != null }
        ) {
            onboardingRepository.getMetadataValues(
                currentContainer!!.id,
                metadataId!!,
                language!!,
                onMetadataValueLoaded,
                onError
            )
        }
    }

    override suspend fun getContainerConfig(
        onContainerConfig: (ContainerConfigResponse?) -> Unit,
        onError: (Boolean) -> Unit
    ) {
        // This call uses the container's name rather than its id.
        val containerName = currentContainer?.name

        if (containerName != null) {
            // Every space is stripped from the name before the lookup, so "Spring Expo 2" becomes
            // "SpringExpo2". Other whitespace, such as tabs, is left as is.
            onboardingRepository.getContainerConfig(
                containerName.replace(" ", ""),
                onContainerConfig,
                onError
            )
        }
    }

    override suspend fun getOnboardingMetadata(
        isProfileEditingDisabled: Boolean,
        onMetadataLoaded: (List<CpfData>?) -> Unit,
        onError: (Boolean) -> Unit
    ) {

        // When profile editing is disabled, the caller gets an empty list at once and the
        // repository is never queried.
        if (isProfileEditingDisabled) {
            onMetadataLoaded(arrayListOf())
        } else {
            val containerId = currentContainer?.id
            val userTypeId = currentUser?.typeId
            if (listOf(
                    containerId,
                    userTypeId
                ).all { it != null }
            ) {
                // The user's type id is widened to Long, because the repository call takes the
                // type and not the user id.
                onboardingRepository.getOnboardingMetadata(
                    containerId!!,
                    userTypeId!!.toLong(),
                    onMetadataLoaded,
                    onError
                )
            }
        }
    }

    /**
     * Sends a whole list of values for one field. The list must be non-null, but an empty list
     * still passes the check and is forwarded.
     */
    override suspend fun setUserMetadataValues(
        metadataId: Long?,
        metadataValues: List<String>?,
        onUserMetadataValuesChanged: (Boolean) -> Unit
    ) {
        if (listOf(
                currentContainer?.id,
                currentUser?.id,
                metadataId,
                metadataValues
            ).all { it != null }
        ) {
            onboardingRepository.setUserMetadataValues(
                currentContainer!!.id,
                currentUser!!.id!!,
                metadataId!!,
                metadataValues!!,
                onUserMetadataValuesChanged
            )
        }
    }

    /**
     * Single-value form of the call above. A null value skips the call, and an empty string is
     * still sent.
     */
    override suspend fun setUserMetadataSingleValue(
        metadataId: Long?,
        metadataValue: String?,
        onUserMetadataValuesChanged: (Boolean) -> Unit
    ) {
        if (listOf(
                currentUser?.id,
                metadataId,
                metadataValue,
                currentContainer?.id
            ).all { it != null }
        ) {
            onboardingRepository.setUserMetadataSingleValue(
                currentContainer!!.id,
                currentUser!!.id!!,
                metadataId!!,
                metadataValue!!,
                onUserMetadataValuesChanged
            )
        }
    }

    /**
     * Needs only the container id; contact sharing is loaded for the container and not for a user.
     */
    override suspend fun getContactSharingInfo(
        onContactSharingInfo: (ContactSharingInfo?) -> Unit,
        onError: (Boolean) -> Unit
    ) {
        val containerId = currentContainer?.id

        if (containerId != null) {
            onboardingRepository.getContactSharingInfo(
                containerId,
                onContactSharingInfo,
                onError
            )
        }
    }

    override suspend fun saveContactSharingInfo(
        contactSharingValue: ContactSharing?,
        onContactSharingInfoSaved: (ContactSharing?) -> Unit,
        onError: (Boolean) -> Unit
    ) {
        // A null sharing value skips the save, and `onError` is not called.
        if (listOf(
                currentContainer?.id,
                contactSharingValue
            ).all { it != null }
        ) {
            onboardingRepository.setContactSharingInfo(
                currentContainer!!.id,
                contactSharingValue!!,
                onContactSharingInfoSaved,
                onError
            )
        }
    }

    /**
     * Unlike the other methods, this one takes the container id from the caller instead of the
     * session container. Only the user still comes from the session.
     */
    override suspend fun shouldShowOnboarding(
        containerId: Long?,
        shouldStartOnboarding: (Boolean) -> Unit
    ) {
        if (listOf(
                containerId,
                currentUser?.id
            ).all { it != null }
        ) {
            onboardingRepository.shouldStartOnboarding(
                containerId!!,
                currentUser!!.id!!,
                shouldStartOnboarding
            )
        }
    }
}
