/*
 * Wraps one lambda as a ScanResultListener and calls it whenever scanning finishes, whatever the
 * RecognitionSuccessType. The lambda therefore also runs when recognition did not succeed.
 */
package com.zenredor.ui.barcode

import com.microblink.recognition.RecognitionSuccessType
import com.microblink.view.recognition.ScanResultListener

/**
 * Passes the scanner's "scanning done" callback on to the fragment. The fragment reads the result
 * from its own recognizer, so the success type is not handed on.
 */
class BarcodeScanResultListener(private val onDone: () -> Unit) : ScanResultListener {

    override fun onScanningDone(successType: RecognitionSuccessType) {
        onDone()
    }
}
