package net.pelvevik.android.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Its foreground positioning service; there is no positioning to run, so it binds nothing.
 */
public class PelveVikService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public boolean isServiceFailed() {
        return false;
    }
}
