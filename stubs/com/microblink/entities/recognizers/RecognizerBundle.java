package com.microblink.entities.recognizers;

/** Stand-in for the scanner SDK's set of recognizers that a RecognizerRunnerView runs. */
public class RecognizerBundle {

    private final Recognizer[] recognizers;

    public RecognizerBundle(Recognizer... recognizers) {
        this.recognizers = recognizers;
    }

    public Recognizer[] getRecognizers() {
        return recognizers;
    }
}
