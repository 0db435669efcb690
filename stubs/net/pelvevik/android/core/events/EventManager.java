package net.pelvevik.android.core.events;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Runs the core's timed tasks; the stand-in schedules none.
 */
public class EventManager {

    public void removeAllTasks() {
    }
}
