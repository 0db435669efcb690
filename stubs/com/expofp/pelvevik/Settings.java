/*
 * Every argument is dropped; nothing is stored.
 */
package com.expofp.pelvevik;

/**
 * Stand-in for the ExpoFP positioning wrapper's settings (keys, mode, service notification,
 * aliases). The provider it is handed to has no device to configure, so it keeps nothing.
 */
public class Settings {

    public Settings(String appKey, String token, String secret, Mode mode) {
    }

    public void setServiceNotificationInfo(String text, int icon) {
    }

    public void setAlias(String name, String value) {
    }
}
