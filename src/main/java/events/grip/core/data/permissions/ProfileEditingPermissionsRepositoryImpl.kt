/*
 * Asks the REST API on ioCoroutineContext and maps its answer: a Success gives its data unchanged,
 * and any Error gives null.
 */
package events.grip.core.data.permissions

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.ProfileEditingPermissionModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileEditingPermissionsRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : ProfileEditingPermissionsRepository {

    override suspend fun getProfileEditingPermission(
        containerId: Long,
        thingId: Long,
        deviceLanguage: String
    ): ProfileEditingPermissionModel? = withContext(ioCoroutineContext) {
        // This when is used as an expression with no else, so it must cover every response kind; a
        // new kind would stop the build here rather than fall through.
        when (val response = restApi.getProfileEditingPermission(containerId, thingId, deviceLanguage)) {
            is NetworkResponse.Success -> response.data
            is NetworkResponse.Error -> null
        }
    }
}
