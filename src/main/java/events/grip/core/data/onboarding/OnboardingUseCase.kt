/*
 * Declares onboarding operations with the same callback shapes as OnboardingRepository but without
 * user ids. Only shouldShowOnboarding takes a containerId, and that id may be null. Metadata ids
 * are nullable Long here, while the repository requires non-null Long, so a null id cannot be
 * passed straight through to the repository.
 */
package events.grip.core.data.onboarding

import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue

interface OnboardingUseCase {
    suspend fun getContainerConfig(
        onContainerConfig: (ContainerConfigResponse?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
    /**
     * isProfileEditingDisabled has no counterpart in the repository's getOnboardingMetadata.
     */
    suspend fun getOnboardingMetadata(
        isProfileEditingDisabled: Boolean,
        onMetadataLoaded: (List<CpfData>?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
    suspend fun getMetadataValues(
        metadataId: Long?,
        language: String?,
        onMetadataValueLoaded: (List<CpfDataValue>?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
    suspend fun getUserMetadataValues(
        metadataId: Long?,
        onUserMetadataValueLoaded: (List<String>?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
    /**
     * Its result callback is named onUserMetadataValuesChanged, the same as in the list and delete
     * variants.
     */
    suspend fun setUserMetadataSingleValue(
        metadataId: Long?,
        metadataValue: String?,
        onUserMetadataValuesChanged: (Boolean) -> Unit,
    )
    suspend fun setUserMetadataValues(
        metadataId: Long?,
        metadataValues: List<String>?,
        onUserMetadataValuesChanged: (Boolean) -> Unit,
    )
    suspend fun deleteUserMetadataValues(
        metadataId: Long?,
        onUserMetadataValuesChanged: (Boolean) -> Unit,
    )
    /**
     * Takes no OnboardingSeenInfo, which the repository's finishOnboarding requires.
     */
    suspend fun finishOnboarding(
        onFinished: (showWell: Boolean) -> Unit,
    )
    suspend fun shouldShowOnboarding(
        containerId: Long?,
        shouldStartOnboarding: (Boolean) -> Unit,
    )
    suspend fun getContactSharingInfo(
        onContactSharingInfo: (contactSharingInfo: ContactSharingInfo?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
    /**
     * Counterpart of the repository's setContactSharingInfo, with the same callback types.
     */
    suspend fun saveContactSharingInfo(
        contactSharingValue: ContactSharing?,
        onContactSharingInfoSaved: (contactSharingInfo: ContactSharing?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
}
