/*
 * Holds the application configuration received from the server as one process-wide object.
 * createProperties builds a fresh instance from a ConfigCallResultApplication's SSO, login, style,
 * general, locale and badge-scan maps. mergeProperties copies that instance's non-null values onto
 * the shared one, and saveProperties writes the shared instance as JSON to shared preferences.
 * Getters expose the values to the rest of the app, and changeContainerData swaps the theme color
 * and notifies listeners through EventBus. Several fields are public and written directly, so
 * readers see whatever the last merge or assignment left.
 */
package com.zenredor.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import at.intros.api.models.ConfigCallResultApplication;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.eventbus.ContainerChangedEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;

public class Properties {

    /**
     * Created lazily by getInstance; saveProperties does nothing until it exists.
     */
    private static Properties instance;

    public static final String SHARED_PREF_CONFIG = "SHARED_PREF_CONFIG";

    public final static String EMAIL_BADGE_LOGIN_TITLE = "translation_login_badge_header";
    public final static String EMAIL_BADGE_LOGIN_DESRIPTION = "translation_login_badge_description";
    public static final String PDF417_API_KEY = "pdf417_license_android";

    private String ssoProtocol;

    public String passwordResetUrl;
    public String ssoCallbackUrl;
    public String SSO_IDP_URL;
    public String sso_idp_issuer;
    public String SSO_INITIATOR;
    /**
     * getIsSSOEnabled treats a null here as false, so callers get a plain true or false.
     */
    public Boolean SSO_IS_ENABLED = false;
    public SsoMetadataProperties SSO_METADATA = new SsoMetadataProperties();
    private String ssoIdpName;
    private String bannerUrl;
    private String translationKeyEmailLoginTitle;
    private String translationKeyEmailLoginDescription;
    public String token;
    public String appID;

    public String appName;
    private List<String> supportedLocales;
    private String defaultLocale;

    /**
     * Defaults match the European date key and 24-hour key in NewDateUtils. createProperties
     * replaces them only when the locale settings contain a value.
     */
    private String dateFormat = "DD/MM/YYYY";
    private String timeFormat = "24 Hour";

    private String scannerPdf417ApiKey;
    private String defaultContainerId;

    /**
     * Uses the resource primary color when the App singleton and its resources exist, otherwise a
     * fixed fallback color. createProperties overrides it only if the style color parses.
     */
    private int globalColor = App.getInstance() == null ? Color.parseColor("#4b1fcf")
            : App.getInstance().getResources() == null ? Color.parseColor("#4b1fcf")
            : App.getInstance().getResources().getColor(R.color.colorPrimary);

    public static Properties getInstance() {
        if (instance == null) {
            instance = new Properties();
        }

        return instance;
    }

    public static void saveProperties() {
        if (instance == null) return;
        // Gson skips static fields by default, so only instance state is stored. commit writes
        // synchronously before returning.
        String prop = new Gson().toJson(instance);
        App.getInstance().getSharedPrefs().edit().putString(SHARED_PREF_CONFIG, prop).commit();
    }

    /**
     * Copies every declared instance field from the argument whenever its value is non-null. Static
     * fields are shared by both objects, and a JVM refuses to set the static final ones. Primitive fields such as globalColor box to non-null, so they are always
     * overwritten. Boolean SSO_IS_ENABLED is never null after construction, so it is always taken
     * from the argument.
     */
    public void mergeProperties(Properties appProperties) throws IllegalAccessException {
        // getDeclaredFields covers only fields declared in Properties itself, including the
        // private ones that setAccessible opens below.
        List<Field> classFields = new ArrayList<Field>(Arrays.asList(Properties.class.getDeclaredFields()));

        for (Field field : classFields) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            Object oldValue = field.get(this);
            Object newValue = field.get(appProperties);

            // A null in the argument keeps the current value, so a partial config cannot blank out
            // a field that is already set.
            field.set(this, newValue == null ? oldValue : newValue);
        }
    }

    public static Properties createProperties(ConfigCallResultApplication app) {

        Properties properties = new Properties();
        Gson gson = new Gson();

        Map ssoSettings = app.getSsoSettings();
        // Only the exact string "1" enables SSO; a missing key or any other value gives false.
        properties.SSO_IS_ENABLED = "1".equals(ssoSettings.get("sso"));
        properties.ssoIdpName = (String) ssoSettings.get("sso_idp_name");
        properties.SSO_IDP_URL = (String) ssoSettings.get("sso_idp_url");
        properties.sso_idp_issuer = (String) ssoSettings.get("sso_idp_issuer");
        properties.ssoProtocol = (String) ssoSettings.get("sso_protocol");
        properties.SSO_INITIATOR = (String) ssoSettings.get("sso_initiator");
        properties.ssoCallbackUrl = (String) ssoSettings.get("sso_callback_url");
        properties.passwordResetUrl = (String) ssoSettings.get("password_remind_url");

        // The metadata arrives as a JSON string. A parse failure is printed and the default object
        // is kept, and the check below replaces a null result, so SSO_METADATA is non-null
        // afterwards.
        if (ssoSettings.get("sso_metadata") != null) {
            try {
                properties.SSO_METADATA = gson.fromJson(ssoSettings.get("sso_metadata") == null ? "{}" : (String) ssoSettings.get("sso_metadata"), SsoMetadataProperties.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (properties.SSO_METADATA == null) properties.SSO_METADATA = new SsoMetadataProperties();

        Map<String, String> loginSettings = app.getLoginSettings();
        properties.defaultContainerId = loginSettings.get("default_container_id");
        properties.translationKeyEmailLoginTitle = loginSettings.get("translation_login_badge_header");
        properties.translationKeyEmailLoginDescription = loginSettings.get("translation_login_badge_description");

        Map<String, String> styleSettings = app.getStyleSettings();
        properties.bannerUrl = styleSettings.get("banner");
        try {
            // Color.parseColor throws on a missing or malformed value, and the catch then keeps
            // the color set by the field initializer.
            properties.globalColor = Color.parseColor(styleSettings.get("color"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> generalSettings = app.getGeneralSettings();
        properties.appName = generalSettings.get("application_name");
        properties.appID = generalSettings.get("application_id");
        properties.token = generalSettings.get("token");

        Map<String, String> localeSettings = app.getLocaleSettings();
        if (localeSettings.get("default_locale") != null) {
            properties.defaultLocale = localeSettings.get("default_locale").toLowerCase();
        }

        // A bracketed value such as "[EN, de]" becomes "en, de" and then the list ["en", " de"];
        // the space after each comma is kept.
        String supportedLocales = localeSettings.get("supported_locales");
        if (supportedLocales != null) {
            supportedLocales = supportedLocales.replace("[", "").replace("]", "").toLowerCase();
        } else {
            supportedLocales = "";
        }

        properties.supportedLocales = Arrays.asList(supportedLocales.split(","));

        if (localeSettings.get("date_format") != null) properties.dateFormat = localeSettings.get("date_format");
        if (localeSettings.get("time_format") != null) properties.timeFormat = localeSettings.get("time_format");

        // Unlike the other settings maps this one is null-checked, and the scanner key stays null
        // when it is absent.
        Map<String, String> badgeSettings = app.getBadgeScanSettings();
        if (badgeSettings != null) {
            properties.scannerPdf417ApiKey = badgeSettings.get(Properties.PDF417_API_KEY);
        }

        return properties;
    }

    public Boolean getIsSSOEnabled() {
        return SSO_IS_ENABLED != null && SSO_IS_ENABLED;
    }

    @Nullable
    public String getSsoProtocol() {
        return ssoProtocol;
    }

    public String getSsoIdpName() {
        return ssoIdpName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getTranslationKeyEmailLoginTitle() {
        return translationKeyEmailLoginTitle;
    }

    public String getTranslationKeyEmailLoginDescription() {
        return translationKeyEmailLoginDescription;
    }

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public List<String> getSupportedLocales() {
        return supportedLocales;
    }

    public void readSettingsfromXML(Context context) {
        // Overwrites appName with the string resource, replacing any name taken from the server
        // config.
        appName = context.getString(R.string.grip_app_name);
    }

    public int getGlobalColor() {
        return globalColor;
    }

    public String getScannerPdf417ApiKey() {
        return scannerPdf417ApiKey;
    }

    /**
     * The event is posted even when the color fails to parse or is unchanged, so listeners refresh
     * either way.
     */
    public void changeContainerData(String color) {
        try {
            int colorNew = Color.parseColor(color);
            if (colorNew != globalColor) globalColor = colorNew;
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().post(new ContainerChangedEvent());
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public String getDefaultContainerId() {
        return defaultContainerId;
    }

    public boolean isPelveVikEnabled() {
        return !TextUtils.isEmpty("") && !TextUtils.isEmpty("") && !TextUtils.isEmpty("");
    }

    /**
     * Gson fills this from the sso_metadata JSON, and validEmailRequired stays false when the key
     * is missing.
     */
    public static class SsoMetadataProperties {

        @SerializedName("valid_email_required")
        private boolean validEmailRequired;

        public boolean getValidEmailRequired() { return validEmailRequired; }
    }
}
