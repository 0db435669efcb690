/*
 * Declares suspend operations on onboarding data for a given container and user: container
 * configuration, metadata field definitions and their selectable values, a user's stored metadata
 * values, the finished-onboarding state and contact-sharing settings. Each method returns Unit and
 * passes its outcome to callbacks, so callers must act inside the lambdas. Most methods pair a
 * result callback that may receive null with an onError that takes a showWell flag. The three
 * user-metadata writes and shouldStartOnboarding report only a Boolean.
 */
package events.grip.core.data.onboarding

import at.intros.api.models.ContactSharing
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.OnboardingSeenInfo
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import at.intros.api.models.cpf.CpfDataValue

interface OnboardingRepository {
    /**
     * The only method here that takes a nullable container name instead of a numeric containerId.
     */
    suspend fun getContainerConfig(
        containerName: String?,
        onContainerConfig: (ContainerConfigResponse?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )

    suspend fun getOnboardingMetadata(
        containerId: Long,
        userTypeId: Long,
        onMetadataLoaded: (List<CpfData>?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )

    suspend fun getMetadataValues(
        containerId: Long,
        metadataId: Long,
        language: String?,
        onMetadataValueLoaded: (List<CpfDataValue>?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )

    suspend fun getUserMetadataValues(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        onUserMetadataValueLoaded: (List<String>?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )

    /**
     * Takes one nullable value, where setUserMetadataValues takes a nullable list; neither write
     * has an error callback.
     */
    suspend fun setUserMetadataSingleValue(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        metadataValue: String?,
        onUserMetadataValuesSet: (Boolean) -> Unit,
    )

    suspend fun setUserMetadataValues(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        metadataValues: List<String>?,
        onUserMetadataValuesChanged: (Boolean) -> Unit,
    )

    suspend fun deleteUserMetadataValues(
        containerId: Long,
        userId: Long,
        metadataId: Long,
        onUserMetadataValuesChanged: (Boolean) -> Unit,
    )

    /**
     * onFinished receives the showWell flag rather than a success Boolean.
     */
    suspend fun finishOnboarding(
        containerId: Long,
        userId: Long,
        info: OnboardingSeenInfo,
        onFinished: (showWell: Boolean) -> Unit,
    )

    suspend fun shouldStartOnboarding(
        containerId: Long,
        userId: Long,
        shouldStartOnboarding: (Boolean) -> Unit,
    )
    suspend fun getContactSharingInfo(
        containerId: Long,
        onContactSharingInfo: (contactSharingInfo: ContactSharingInfo?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
    /**
     * The saved callback gets a ContactSharing, not the ContactSharingInfo that
     * getContactSharingInfo delivers.
     */
    suspend fun setContactSharingInfo(
        containerId: Long,
        contactSharingValue: ContactSharing?,
        onContactSharingInfoSaved: (contactSharingInfo: ContactSharing?) -> Unit,
        onError: (showWell: Boolean) -> Unit,
    )
}
