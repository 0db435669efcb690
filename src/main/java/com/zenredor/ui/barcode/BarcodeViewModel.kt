/*
 * Keeps the scan screen's state: barcodes already handled in this view model's lifetime, badge ids
 * with a request in flight, and two LiveData streams for server results and errors. postScanId
 * calls the use case inside viewModelScope and publishes the outcome only after that call returns.
 * postQueuedScans passes App.data's offline queue through the in-flight set, so each id has at
 * most one request at a time. Lasting badge and scan records are delegated to App.data.
 */
package com.zenredor.ui.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.intros.api.models.Scan
import com.zenredor.App
import com.zenredor.commons.Dictionary
import com.zenredor.database.entity.container.ExtensionEntity
import com.zenredor.util.model.Translation
import dagger.hilt.android.lifecycle.HiltViewModel
import events.grip.core.data.barcode.BarcodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Badge scanning: the barcodes seen on this screen, the posting of a scan and, in App.data, the
 * badges scanned offline and the scans the server resolved to a profile.
 */
@HiltViewModel
class BarcodeViewModel @Inject constructor(
    private val dictionary: Dictionary,
    private val useCase: BarcodeUseCase
) : ViewModel() {

    val translation: LiveData<Translation> = dictionary.translation

    /**
     * The scanned barcode with the profiles the server found for it.
     */
    private val _postScanIdSuccess = MutableLiveData<Pair<String, List<Scan>>>()
    val postScanIdSuccess: LiveData<Pair<String, List<Scan>>> = _postScanIdSuccess

    private val _postScanError = MutableLiveData<String>()
    val postScanError: LiveData<String> = _postScanError

    /**
     * The event's scanner settings (which barcode formats to read); null when it has none.
     */
    val barcodeScanExtension: ExtensionEntity?
        get() = useCase.getBarcodeScanExtension()

    /**
     * Nothing removes entries, so containsBarcode keeps answering true for a barcode for as long
     * as this view model lives.
     */
    private val barcodes = mutableSetOf<String>()

    /** Queued badges whose answer is awaited. */
    private val sending = mutableSetOf<String>()

    fun containsBarcode(barcode: String): Boolean = barcodes.contains(barcode)

    fun addBarcode(barcode: String) {
        barcodes.add(barcode)
    }

    fun getSuccessfulScan(scanId: String): Scan? = App.data.getSuccessfulScan(scanId)

    fun addSuccessfulScan(scan: Scan) = App.data.addSuccessfulScan(scan)

    /**
     * Kept until the server resolved the badge, so scans made offline can be sent later.
     */
    fun addScannedBadge(scanId: String) = App.data.addScannedBadgeId(scanId)

    fun removeScannedBadgeId(scanId: String) = App.data.removeScannedBadgeId(scanId)

    /**
     * The repository answers on its IO thread; the answer is handed on here, on the main thread,
     * so that each of several scans sent at once reaches the screen (postValue keeps only the last).
     */
    fun postScanId(scanId: String) {
        viewModelScope.launch {
            var success: Pair<String, List<Scan>>? = null
            var error: String? = null
            // The callbacks only store into locals, which are applied to LiveData after the call.
            // If both callbacks ran, both streams would be set. scans.orEmpty().filterNotNull()
            // turns a null list into an empty one and drops null entries: [a, null] becomes [a].
            useCase.postScanId(
                scanId,
                { (id, scans) -> success = id to scans.orEmpty().filterNotNull() },
                { error = it }
            )
            // Removed whatever the outcome, so an id still in App.data's queue is sent again by
            // the next postQueuedScans.
            sending.remove(scanId)
            success?.let { _postScanIdSuccess.value = it }
            error?.let { _postScanError.value = it }
        }
    }

    /**
     * Sends the badges scanned while offline (App.data's queue), each once while its answer is
     * awaited; a badge leaves the queue when the server has resolved it.
     */
    fun postQueuedScans() = App.data.scannedOfflineBadgeIds.filter(sending::add).forEach(::postScanId)
}
