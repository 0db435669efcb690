package net.pelvevik.android.core;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Whether positioning is switched on, as the SDK's server last said.
 */
public class ActiveSettings {

    private long timestamp;
    private boolean active;
    private String url;
    private int interval;

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isActive() {
        return active;
    }

    public String getUrl() {
        return url;
    }

    public int getInterval() {
        return interval;
    }
}
