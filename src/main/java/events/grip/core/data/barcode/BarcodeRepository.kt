/*
 * Sends one scanned id for a container and thing. The answer comes only through the callbacks,
 * since the suspend call itself returns nothing.
 */
package events.grip.core.data.barcode

import at.intros.api.models.Scan

interface BarcodeRepository {
    /**
     * On success the callback gets the scan id that was sent and the server's scans; on an error
     * it gets only the scan id.
     */
    suspend fun postScanId(
        containerId: String,
        thingId: String,
        scanId: String,
        onPostScanIdSuccess: (Pair<String, List<Scan?>?>) -> Unit,
        onPostScanError: (String) -> Unit
    )
}
