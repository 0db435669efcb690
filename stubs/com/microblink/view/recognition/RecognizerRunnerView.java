package com.microblink.view.recognition;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import com.microblink.InvalidLicenceKeyException;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.recognition.RecognitionSuccessType;
import com.microblink.view.CameraEventsListener;

/**
 * Stand-in for the scanner SDK's camera view (a device). It has no camera: a decoded code is
 * handed in through onCodeDecoded. The licence is in force: no key can be verified here, so
 * create() and onCodeDecoded refuse with InvalidLicenceKeyException, as the SDK does without a
 * valid licence.
 */
public class RecognizerRunnerView extends View {

    private RecognizerBundle recognizerBundle;
    private ScanResultListener scanResultListener;
    private CameraEventsListener cameraEventsListener;
    private boolean scanning = true;

    public RecognizerRunnerView(Context context) {
        super(context);
    }

    public void setRecognizerBundle(RecognizerBundle recognizerBundle) {
        this.recognizerBundle = recognizerBundle;
    }

    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void setCameraEventsListener(CameraEventsListener cameraEventsListener) {
        this.cameraEventsListener = cameraEventsListener;
    }

    public void create() {
        requireLicence();
    }

    public void start() {
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && cameraEventsListener != null) {
            cameraEventsListener.onCameraPermissionDenied();
        }
    }

    // The camera's lifecycle: there is no camera to open or close.
    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void destroy() {
    }

    public void resetRecognitionState() {
        for (Recognizer recognizer : recognizerBundle.getRecognizers()) {
            recognizer.onCodeDecoded(null);
        }
    }

    public void pauseScanning() {
        scanning = false;
    }

    public void resumeScanning(boolean resetState) {
        if (resetState) {
            resetRecognitionState();
        }
        scanning = true;
    }

    /** Where the camera would hand over a code it decoded. */
    public void onCodeDecoded(String text) {
        requireLicence();
        if (!scanning) {
            return;
        }
        for (Recognizer recognizer : recognizerBundle.getRecognizers()) {
            recognizer.onCodeDecoded(text);
        }
        scanResultListener.onScanningDone(RecognitionSuccessType.SUCCESSFUL);
    }

    private static void requireLicence() {
        throw new InvalidLicenceKeyException("No valid licence key: scanning is refused");
    }
}
