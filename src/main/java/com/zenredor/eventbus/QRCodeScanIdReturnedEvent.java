/*
 * Immutable pair of a primitive long container id, which can never be null, and a scan id string,
 * which can; both are fixed by the constructor.
 */
package com.zenredor.eventbus;

/**
 * The user's QR scan id for a container, as the server returned it.
 */
public class QRCodeScanIdReturnedEvent {

    private final long containerId;
    private final String scanId;

    public QRCodeScanIdReturnedEvent(final long containerId, final String scanId) {
        this.containerId = containerId;
        this.scanId = scanId;
    }

    public long getContainerId() {
        return containerId;
    }

    public String getScanId() {
        return scanId;
    }
}
