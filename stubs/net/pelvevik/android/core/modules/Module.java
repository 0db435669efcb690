package net.pelvevik.android.core.modules;

import android.content.Context;

import net.pelvevik.android.core.Core;
import net.pelvevik.android.core.TimeHandler;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * One source of positions (beacons, GPS, ...) that the core drives.
 */
public interface Module {

    void start(Context context, TimeHandler timeHandler, Core core);

    void heartbeat();

    void stop();

    void startNavigation();

    void stopNavigation();

    void flushData();

    void transferConfig(Transferable transferable, boolean inForeground);

    MonitoringInfo getMonitoringInfo();
}
