package com.microblink.view;

/** Stand-in for the scanner SDK's camera callbacks, as far as the app reacts to them. */
public interface CameraEventsListener {

    void onCameraPermissionDenied();
}
