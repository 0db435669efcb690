/*
 * Contract for reading the barcode scan extension and posting a scan id with success and error
 * callbacks.
 */
package events.grip.core.data.barcode

import at.intros.api.models.Scan
import com.zenredor.database.entity.container.ExtensionEntity

interface BarcodeUseCase {
    fun getBarcodeScanExtension(): ExtensionEntity?
    suspend fun postScanId(
        scanId: String,
        onPostScanIdSuccess: (Pair<String, List<Scan?>?>) -> Unit,
        onPostScanError: (String) -> Unit
    )
}
