/*
 * Declares the data operations the app's screens call: three suspend network fetches, a getter and
 * setter for cached onboarding metadata, setters for scan id, config, permissions, token and
 * session state, and a suspend logout.
 */
package com.zenredor.data.repository

import at.intros.api.models.ConfigCallResultApplication
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.HostedBuyerInfo
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import com.zenredor.database.entity.container.ContainerEntity

interface Repository {
    suspend fun getOnBoardingMetadata(): List<CpfData>
    suspend fun getContainerConfig(): ContainerConfigResponse?
    suspend fun getContactSharingInfo(): ContactSharingInfo?

    fun getCachedOnBoardingMetadata(): List<CpfData>
    fun setCachedOnBoardingMetadata(metadata: List<CpfData>)

    fun getScanId(): String
    fun addSelectedAgendaFilter(key: String, value: String)
    /**
     * Declared as Unit?, so an implementation may return null; RepositoryImpl's override returns
     * plain Unit.
     */
    fun saveScanId(scanId: String): Unit?
    fun saveConfig(appConfig: ConfigCallResultApplication): Boolean
    fun saveChatPermissions(map: Map<Long, Boolean>)
    fun saveEditProfilePermission(profileEditingPermissionModel: ProfileEditingPermissionModel)
    fun getTypeId(): Long?
    fun getCurrentContainerName(): String
    fun containerChanged(container: ContainerEntity?)
    fun getUserId(): Long
    fun setHostedBuyerInfo(hostedBuyerInfo: HostedBuyerInfo?)
    fun saveAccessToken(accessToken: String?)
    fun clearAccessToken()
    fun clearOneSignalExternalUser()
    fun updateSessionFeedbackFromList(sessionId: String?, rating: Int)
    fun updateSessionIsAttending(sessionId: String?, isAttending: Int)
    fun clearOfflineCache()
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun logoutUser()
}
