package com.microblink.entities.recognizers;

/** Stand-in for the scanner SDK's recognizer: holds the result of the last code it was handed. */
public abstract class Recognizer {

    public abstract Result getResult();

    /** Takes a code the camera decoded, or null to clear the result. */
    public abstract void onCodeDecoded(String text);

    public abstract static class Result implements Cloneable {

        public enum State { Empty, Valid }

        public abstract State getResultState();
    }
}
