package net.pelvevik.android.core.modules;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The SDK server's settings; null means not set.
 */
public class Settings implements Transferable {

    private Boolean sendPositionData;
    private Boolean foregroundOnly;

    public Boolean getSendPositionData() {
        return sendPositionData;
    }

    public Boolean getForegroundOnly() {
        return foregroundOnly;
    }
}
