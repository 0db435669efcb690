package net.pelvevik.android.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The connection to PelveVikService, which binds nothing, so no service is ever handed over.
 */
public class PelveVikServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public PelveVikService getPelveVikService() {
        return null;
    }
}
