package net.pelvevik.android.core;

import android.content.Context;

import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Step;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * Sends observations to the SDK's server, which can't be reached: it sends nothing.
 */
public class DataSender {

    public DataSender(Context context, String appKey, Credentials credentials,
                      PreferenceStore preferenceStore) {
    }

    public void sendPosition(Position position) {
    }

    public void sendPending() {
    }

    public void sendBluetooth() {
    }

    public void sendSteps() {
    }

    public void addData(BluetoothObservation observation) {
    }

    public void addData(Step step) {
    }

    public void addData(String packet) {
    }
}
