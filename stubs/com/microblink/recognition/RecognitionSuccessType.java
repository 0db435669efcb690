package com.microblink.recognition;

/** Stand-in for the scanner SDK's outcome of a recognition, handed to ScanResultListener. */
public enum RecognitionSuccessType {
    SUCCESSFUL
}
