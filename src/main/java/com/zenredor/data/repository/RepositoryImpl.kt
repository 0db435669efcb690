/*
 * Implements Repository by routing each call to a backend: RestApi for the three fetches, App.data
 * and App's shared preferences for cached and per-user values, ApplicationSession for the current
 * user and container, and GripDatabase only during logout. The Properties singleton is loaded from
 * XML at construction, then merged with server values by saveConfig and used as the date-format
 * fallback by containerChanged. The fetches read the session's container id and user type id, so a
 * user and container should be set first. Network failures become empty lists or null, never
 * exceptions.
 */
package com.zenredor.data.repository

import android.content.Context
import android.text.TextUtils
import android.util.Log
import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.ConfigCallResultApplication
import at.intros.api.models.ContactSharingInfo
import at.intros.api.models.HostedBuyerInfo
import at.intros.api.models.ProfileEditingPermissionModel
import at.intros.api.models.contactsharing.ContainerConfigResponse
import at.intros.api.models.cpf.CpfData
import com.google.gson.Gson
import com.zenredor.App
import com.zenredor.database.GripDatabase
import com.zenredor.database.entity.container.ContainerEntity
import com.zenredor.util.NewDateUtils
import com.zenredor.util.Properties
import com.onesignal.OneSignal
import events.grip.core.ApplicationSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryImpl(
    context: Context,
    private val restApi: RestApi,
    private val db: GripDatabase,
    private val applicationSession: ApplicationSession
) : Repository {

    companion object {
        private const val TAG = "DataProvider"
        const val ENABLE_PROFILE_EDITING_PERMISSION = "enable_profile_editing_permission"
    }

    /**
     * Runs once per instance, so Properties holds local settings before saveConfig merges server
     * values or initDateFormatting falls back to them.
     */
    init {
        Properties.getInstance().readSettingsfromXML(context)
    }

    override fun saveScanId(scanId: String) {
        App.data.saveScanId(scanId, applicationSession.currentContainerID)
    }

    /**
     * Order matters: Properties is merged and saved before NewDateUtils reads dateFormat and
     * timeFormat from it. Any Throwable, including one from a later step, is logged and yields
     * false, so earlier steps may already have taken effect.
     */
    override fun saveConfig(appConfig: ConfigCallResultApplication): Boolean {
        return try {
            val updatedProperties = Properties.createProperties(appConfig)
            Properties.getInstance().mergeProperties(updatedProperties)
            Properties.saveProperties()
            App.instance.initPDF417ifNeeded()
            NewDateUtils.getInstance().init(
                Properties.getInstance().dateFormat,
                Properties.getInstance().timeFormat
            )
            true
        } catch (t: Throwable) {
            Log.d(TAG, "SaveConfig", t)
            false
        }
    }

    override fun saveChatPermissions(map: Map<Long, Boolean>) {
        App.data.setChatPermissions(map)
    }

    override fun saveEditProfilePermission(profileEditingPermissionModel: ProfileEditingPermissionModel) {
        // The permission model is stored as a JSON string under ENABLE_PROFILE_EDITING_PERMISSION.
        val profileEditingSet = Gson().toJson(profileEditingPermissionModel)
        val editor = App.instance.sharedPrefs.edit()
        editor.putString(ENABLE_PROFILE_EDITING_PERMISSION, profileEditingSet)
        editor.commit()
        editor.apply()
    }

    override fun getTypeId(): Long? {
        // Null when there is no current user or no type id; getOnBoardingMetadata then skips its
        // request.
        return applicationSession.currentUser?.typeId?.toLong()
    }

    override fun getCurrentContainerName(): String {
        return App.getInstance().getCurrentContainerName().trim()
    }

    override fun containerChanged(container: ContainerEntity?) {
        // Dates are formatted first, then the container colour is applied; a null container uses
        // the Properties formats and passes a null colour.
        initDateFormatting(container)
        Properties.getInstance().changeContainerData(container?.color)
    }

    override fun getUserId(): Long {
        return applicationSession.currentUserID
    }

    override fun setHostedBuyerInfo(hostedBuyerInfo: HostedBuyerInfo?) {
        App.data.setHostedBuyerInfo(hostedBuyerInfo)
        // The phase is also set on the current container; with no container set, only App.data is
        // updated.
        applicationSession.currentContainer?.setHostedBuyer(hostedBuyerInfo?.phase)
    }

    override fun saveAccessToken(accessToken: String?) {
        val editor = App.instance.sharedPrefs.edit()
        // Same ACCESS_TOKEN key that clearAccessToken removes.
        editor.putString("ACCESS_TOKEN", accessToken)
        editor.apply()
    }

    override fun clearAccessToken() {
        val editor = App.instance.sharedPrefs.edit()
        editor.remove("ACCESS_TOKEN")
        editor.apply()
    }

    override fun clearOneSignalExternalUser() {
        OneSignal.removeExternalUserId()
    }

    override fun updateSessionFeedbackFromList(sessionId: String?, rating: Int) {
        // Nothing changes when getEventProgramSession returns null, because ?. skips the
        // assignment.
        App.data.getEventProgramSession(sessionId)?.feedback = rating
    }

    override fun updateSessionIsAttending(sessionId: String?, isAttending: Int) {
        App.data.getEventProgramSession(sessionId)?.isAttending = isAttending
    }

    override fun addSelectedAgendaFilter(key: String, value: String) {
        App.data.addSelectedFilterValue(key, value)
    }

    override fun clearOfflineCache() {
        App.data.clearOfflineCache()
    }

    override suspend fun getOnBoardingMetadata(): List<CpfData> {
        // Without a type id, an empty list is returned and no request is sent; a non-Success
        // response or null data also yields an empty list, so callers cannot tell a failure from
        // absent metadata.
        val userTypeId = getTypeId() ?: return arrayListOf()
        val networkResponse = restApi.getOnboardingMetadata(
            applicationSession.currentContainerID,
            userTypeId
        )
        return if (networkResponse is NetworkResponse.Success) {
            networkResponse.data ?: arrayListOf()
        } else {
            arrayListOf()
        }
    }

    override suspend fun getContainerConfig(): ContainerConfigResponse? {
        // Spaces are removed before sending, e.g. "Spring Fair" becomes "SpringFair".
        val containerName = applicationSession.currentContainerName.replace(" ", "")
        val response = restApi.getContainerConfig(containerName)
        return if (response is NetworkResponse.Success) {
            response.data
        } else null
    }

    override suspend fun getContactSharingInfo(): ContactSharingInfo? {
        val response = restApi.getContactSharingInfo(applicationSession.currentContainerID)
        return if (response is NetworkResponse.Success) {
            response.data
        } else null
    }

    override fun getCachedOnBoardingMetadata(): MutableList<CpfData> =
        App.data.cachedOnboardingMetadata?.toMutableList() ?: arrayListOf()

    override fun setCachedOnBoardingMetadata(metadata: List<CpfData>) {
        App.data.cachedOnboardingMetadata = metadata
    }

    /**
     * Keyed by the current container id, matching saveScanId.
     */
    override fun getScanId(): String = App.data.getScanId(applicationSession.currentContainerID)

    override suspend fun logoutUser() {
        // The DAO deletes run on the IO dispatcher, off the caller's thread; the in-memory session
        // is cleared before the stored user and containers are deleted.
        withContext(Dispatchers.IO) {
            applicationSession.currentUser = null
            applicationSession.currentContainer = null
            db.thingDao.deleteUser()
            db.containerDao.deleteContainers()
        }
    }

    private fun initDateFormatting(container: ContainerEntity?) {
        val dateFormat: String?
        val timeFormat: String?
        if (TextUtils.isEmpty(container?.dateFormat) || TextUtils.isEmpty(container?.timeFormat)) {
            dateFormat = Properties.getInstance().dateFormat
            timeFormat = Properties.getInstance().timeFormat
        } else {
            dateFormat = container?.dateFormat
            timeFormat = container?.timeFormat
        }
        NewDateUtils.getInstance().init(dateFormat, timeFormat)
    }
}
