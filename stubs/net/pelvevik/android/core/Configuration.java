/*
 * Holds the seven constructor arguments as given and returns each one unchanged; nothing is
 * checked, and the modules map is kept by reference rather than copied.
 */
package net.pelvevik.android.core;

import java.util.Map;

import net.pelvevik.android.core.modules.Module;

/**
 * Stand-in for part of the PelveVik indoor-positioning SDK (device and location SDK, not served).
 * The keys, modules and service notification that PelveVik.start is given.
 */
public class Configuration {

    private final String appKey;
    private final String token;
    private final String secret;
    private final StatusCallback statusCallback;
    private final Map<String, Module> modules;
    private final int serviceNotificationIcon;
    private final String serviceNotificationText;

    public Configuration(String appKey, String token, String secret, StatusCallback statusCallback,
                         Map<String, Module> modules, int serviceNotificationIcon,
                         String serviceNotificationText) {
        this.appKey = appKey;
        this.token = token;
        this.secret = secret;
        this.statusCallback = statusCallback;
        this.modules = modules;
        this.serviceNotificationIcon = serviceNotificationIcon;
        this.serviceNotificationText = serviceNotificationText;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public StatusCallback getStatusCallback() {
        return statusCallback;
    }

    public Map<String, Module> getModules() {
        return modules;
    }

    public int getServiceNotificationIcon() {
        return serviceNotificationIcon;
    }

    public String getServiceNotificationText() {
        return serviceNotificationText;
    }
}
