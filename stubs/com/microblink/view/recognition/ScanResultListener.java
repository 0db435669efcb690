package com.microblink.view.recognition;

import com.microblink.recognition.RecognitionSuccessType;

/** Stand-in for the scanner SDK's callback: the recognizers hold a result when it fires. */
public interface ScanResultListener {

    void onScanningDone(RecognitionSuccessType successType);
}
