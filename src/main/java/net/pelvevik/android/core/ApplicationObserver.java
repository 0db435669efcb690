/*
 * Starts and stops background work as the app enters and leaves the foreground. onStart reads the
 * stored active setting on a worker thread and, if it is recent and active, starts the modules and
 * possibly the foreground service. onStop stops the modules, and possibly the service, depending
 * on noService, foreground-only mode, the remembered active flag, and which of the Location and
 * GeoZoneModule modules are present.
 */
package net.pelvevik.android.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApplicationObserver implements DefaultLifecycleObserver {
    /**
     * A single thread runs the queued tasks in order, so checks queued by onStop run after the
     * resume task queued by the preceding onStart.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Core core;
    private final boolean noService;

    /**
     * Stays null until a recent setting has been read; while null, onStop skips the inactive
     * branch and leaves the decision to the module checks.
     */
    private Boolean activeFlag;
    /**
     * Set at each onStart and compared with getBTLastSeen in onStop, so services stay up only when
     * that value is newer than this start.
     */
    private long startTime;

    public ApplicationObserver(Core core, boolean noService) {
        this.core = core;
        this.noService = noService;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        core.setForeground(true);
        startTime = System.currentTimeMillis();

        executor.execute(() -> {
            ActiveSettings active = core.getActive();

            // Only resume when the stored active state is less than one day old
            if (active != null &&
                    (core.getTimeHandler().getCurrentTime() - active.getTimestamp() < 86400000)) {
                activeFlag = active.isActive();

                if (active.isActive()) {
                    // The service is skipped when noService is set or in foreground-only mode, but
                    // the modules start in every active case.
                    if (!noService && !core.isForegroundOnly()) {
                        core.startForegroundService();
                    }
                    core.startModules();
                }
            }
        });
    }

    private void stopServices() {
        core.stopModules();
        core.stopForegroundService();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        core.setForeground(false);

        // The first matching branch decides: noService stops only the modules, while
        // foreground-only mode or a stored inactive flag stops both.
        if (noService) {
            core.stopModules();
        } else if (core.isForegroundOnly()) {
            stopServices();
        } else if (activeFlag != null && !activeFlag) {
            stopServices();
        } else {
            // With only Location, this check runs on the calling thread, while the other two cases
            // run theirs on the executor.
            if (core.hasModule(Location.moduleName("")) && !core.hasModule(GeoZoneModule.moduleName(""))) {
                if (core.getBTLastSeen() > startTime) {
                    return;
                }
                stopServices();
            } else if (!core.hasModule(Location.moduleName("")) && core.hasModule(GeoZoneModule.moduleName(""))) {
                executor.execute(() -> {
                    if (core.inGeoZone()) {
                        return;
                    }
                    stopServices();
                });
            } else if (core.hasModule(Location.moduleName("")) && core.hasModule(GeoZoneModule.moduleName(""))) {
                executor.execute(() -> {
                    if (core.getBTLastSeen() > startTime) {
                        return;
                    }

                    if (core.inGeoZone()) {
                        return;
                    }

                    stopServices();
                });
            }
        }
    }
}
