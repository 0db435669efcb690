/*
 * Posts a scanned id for a container and thing to the REST API on the injected IO context. It
 * reports the outcome through callbacks, and each callback receives the scan id so callers can
 * match replies to scans.
 */
package events.grip.core.data.barcode

import at.intros.api.NetworkResponse
import at.intros.api.RestApi
import at.intros.api.models.Scan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class BarcodeRepositoryImpl(
    private val restApi: RestApi,
    private val ioCoroutineContext: CoroutineContext = Dispatchers.IO
) : BarcodeRepository {

    override suspend fun postScanId(
        containerId: String,
        thingId: String,
        scanId: String,
        onPostScanIdSuccess: (Pair<String, List<Scan?>?>) -> Unit,
        onPostScanError: (String) -> Unit
    ) = withContext(ioCoroutineContext) {
        val response = restApi.postScanIds(containerId, thingId, scanId)
        if (response is NetworkResponse.Success) {
            // A null response body becomes an empty list, so the list in the success pair is never
            // null here.
            onPostScanIdSuccess.invoke(Pair(scanId, response.data ?: mutableListOf()))
        } else if (response is NetworkResponse.Error) {
            onPostScanError.invoke(scanId)
        }
    }

}
