package com.microblink;

/**
 * Stand-in for the scanner SDK's licence error: thrown when scanning starts without a valid
 * licence.
 */
public class InvalidLicenceKeyException extends RuntimeException {

    public InvalidLicenceKeyException(String message) {
        super(message);
    }
}
