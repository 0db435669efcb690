/*
 * Posts a scan id to the repository using the container id and user id taken from the application
 * session, and also exposes the current container's barcode scan extension. The user id is what
 * gets passed as the repository's thingId.
 */
package events.grip.core.data.barcode

import at.intros.api.models.Scan
import com.zenredor.database.entity.container.ExtensionEntity
import events.grip.core.ApplicationSession
import events.grip.core.ext.getBarcodeScanExtension

class BarcodeUseCaseImpl(
    private val repository: BarcodeRepository,
    private val applicationSession: ApplicationSession
) : BarcodeUseCase {
    override fun getBarcodeScanExtension(): ExtensionEntity? =
        applicationSession.currentContainer?.getBarcodeScanExtension()

    override suspend fun postScanId(
        scanId: String,
        onPostScanIdSuccess: (Pair<String, List<Scan?>?>) -> Unit,
        onPostScanError: (String) -> Unit
    ) {
        val containerId = applicationSession.currentContainer?.id?.toString().orEmpty()
        val userId = applicationSession.currentUser?.id?.toString().orEmpty()
        // If either id is missing, the method returns without calling the repository, so neither
        // callback fires.
        if (containerId.isBlank() || userId.isBlank()) return

        repository.postScanId(containerId, userId, scanId, onPostScanIdSuccess, onPostScanError)
    }

}
