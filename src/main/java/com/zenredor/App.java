/*
 * Acts as the Android Application object and as a static access point for the rest of the app.
 * onCreate stores the instance and lets Hilt inject the ApplicationSession. It then starts Branch
 * and CoreSAP, reads XML settings, loads typefaces into static fields, configures OneSignal push,
 * and initialises the shared Data object. After start-up, most user and container getters forward
 * to the injected session. A pending push action can be held here until a screen reads and clears
 * it.
 */
package com.zenredor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import at.intros.api.models.User;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.microblink.MicroblinkSDK;
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.database.entity.container.ExtensionEntity;
import com.zenredor.database.entity.thing.ThingEntity;
import com.zenredor.external.onesignal.PushNotificationsHandler;
import com.zenredor.external.sap.core.CoreSAP;
import com.zenredor.util.Properties;
import com.zenredor.util.model.Data;
import com.zenredor.util.push.PushPayloadActionData;
import com.onesignal.OneSignal;

import dagger.hilt.android.HiltAndroidApp;

import events.grip.core.ApplicationSession;
import events.grip.core.mappers.ThingMapperKt;

import io.branch.referral.Branch;

import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

@HiltAndroidApp
public class App extends Hilt_App {
    /**
     * Set at the very start of onCreate and never reset, so it is null only before the Application
     * has been created.
     */
    public static App instance;

    /**
     * Shared model holder; loadData recreates it when null and calls init on it.
     */
    public static Data data = new Data();

    /**
     * Pending push action; null when none has been set or after removeCurrentPushActionData.
     */
    private PushPayloadActionData pushPayloadActionData;

    /**
     * Filled by Hilt inside super.onCreate(); every forwarding getter below dereferences it, so
     * none of them may run before that call returns.
     */
    @Inject
    ApplicationSession applicationSession;

    /**
     * Main application fonts
     */
    public static Typeface latoBold, latoHairline, latoitalic, latoLight, latoRegular;

    @Override
    public void onCreate() {
        // Assigned before super.onCreate() so that getInstance already returns this object while
        // Hilt injects and during anything that injection triggers.
        App.instance = this;
        super.onCreate();

        //this is test to HiLt
        Log.i("testHIlt", String.valueOf(applicationSession.getCurrentContainerID()));

        if (TextUtils.equals("bitrise", "debug")) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false);
        }

        // Branch deep linking
        Branch.getAutoInstance(this);

        /**
         * Explicit Initialization
         */
        CoreSAP.explicitInitialization(this);

        // Runs after the session is injected and before loadData, so settings, fonts and push are
        // configured by the time Data.init runs.
        initApplication();
        loadData();
    }

    public static App getInstance() {
        return instance;
    }

    public void loadData() {
        // Recreates the static holder only if it was nulled; otherwise the existing instance is
        // reused, and each call to loadData runs init on it again.
        if(this.data == null) {
            this.data = new Data();
        }
        this.data.init();
    }

    protected void initApplication() {
        // Settings are read first because initPDF417ifNeeded later takes the scanner key from this
        // same Properties singleton.
        Properties.getInstance().readSettingsfromXML(this);

        initFonts();

        initPush();
    }

    /**
     * scannerPdf417Apikey
     */
    public void initPDF417ifNeeded() {
            // Leaves the scanner licence unset when the key is null or empty; onCreate does not
            // call this, so callers must run it before scanning.
            if(!TextUtils.isEmpty(Properties.getInstance().getScannerPdf417ApiKey())) {
                MicroblinkSDK.setLicenseKey(Properties.getInstance().getScannerPdf417ApiKey(), this);
            }
    }

    //Push
    private void initPush() {
        // Verbose output to logcat, no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

// OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("ONESIGNAL_APP_ID");

        OneSignal.setNotificationOpenedHandler(new PushNotificationsHandler(getApplicationContext()));

    }

    /* ############# Shared Preferences ########## */
    public SharedPreferences getSharedPrefs(){
        // Uses the same file name on every call, so all callers share one preferences store that
        // only this app can read.
        return this.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    /* ############# Initialize the fonts ########## */
    private void initFonts(){
        // The static typefaces stay null until onCreate reaches initFonts.
        latoBold = Typeface.createFromAsset(getAssets(), "fonts/Lato-Bold.ttf");
        latoHairline = Typeface.createFromAsset(getAssets(), "fonts/Lato-Hairline.ttf");
        latoitalic = Typeface.createFromAsset(getAssets(), "fonts/Lato-Italic.ttf");
        latoLight = Typeface.createFromAsset(getAssets(), "fonts/Lato-Light.ttf");
        latoRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
    }

    public static boolean isSameTimezoneAsLocal(String timezone) {
        // Compares UTC offset and daylight-saving rules rather than IDs. With a local zone of
        // Europe/Paris, "Europe/Berlin" gives true and "America/New_York" gives false. An unknown
        // ID resolves to GMT.
        return TimeZone.getDefault().hasSameRules(TimeZone.getTimeZone(timezone));
    }

    //Push Payload setup
    public void setCurrentPushAction(PushPayloadActionData pushPayloadActionData) {
        // Replaces any earlier pending action, so only the most recent one is kept.
        this.pushPayloadActionData = pushPayloadActionData;
    }

    public void removeCurrentPushActionData() {
        this.pushPayloadActionData = null;
    }

    public PushPayloadActionData getPushPayloadActionData() {
        return this.pushPayloadActionData;
    }

    public static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%";

    public ThingEntity getCurrentUser() {
        return applicationSession.getCurrentUser();
    }

    public ContainerEntity getCurrentContainer() {
        return applicationSession.getCurrentContainer();
    }

    public long getCurrentUserId() {
        return applicationSession.getCurrentUserID();
    }

    public String getCurrentUserIdString() {
        // Decimal form of the session's user ID; for example, 1234 becomes "1234".
        return String.valueOf(getCurrentUserId());
    }

    public long getCurrentContainerId() {
        return applicationSession.getCurrentContainerID();
    }

    public String getCurrentContainerName() {
        return applicationSession.getCurrentContainerName();
    }

    public String getCurrentUserToken() {
        return applicationSession.getCurrentUserToken();
    }

    public List<ExtensionEntity> getCurrentContainerExtensions() {
        return applicationSession.getCurrentContainerExtensions();
    }

    public String getCurrentContainerImageUrl() {
        return applicationSession.getCurrentContainerImageUrl();
    }

    public int getActionNeededMeetings() {
        return applicationSession.getActionNeededMeetings();
    }

    public int getUnreadMessagesCount() {
        return applicationSession.getUnreadMessagesCount();
    }

    public int setActionNeededMeetingsMinusOne() {
        // Both the decrement and the returned count come from the session.
        return applicationSession.setActionNeededMeetingsMinusOne();
    }

    public void setUnreadMessagesCount(int count) {
        applicationSession.setUnreadMessagesCount(count);
    }

    public boolean shouldShowMeetingTimeInLocalTimezone() {
        return applicationSession.shouldShowMeetingTimeInLocalTimezone();
    }

    public int getCurrentUserTypeID() {
        return applicationSession.getCurrentUserTypeID();
    }

    public void setUser(User user) {
        // The session stores ThingEntity rather than the API model, so the User is converted with
        // toThingEntity before it is stored.
        applicationSession.setCurrentUser(ThingMapperKt.toThingEntity(user));
    }
}
