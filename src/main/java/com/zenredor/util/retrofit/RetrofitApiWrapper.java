/*
 * Keeps one shared RestApi and one NetworkInfo for the whole process, each built the first time it
 * is asked for. Both getters lock on the class, and getInstance calls getNetworkInfo while it
 * holds that lock, so the client and every direct caller share the same NetworkInfo. The client
 * gets the user token and the app authorization through the two nested adapters. Those adapters
 * read App, its resources and the shared preferences on every call instead of keeping a copy, so a
 * later login or a cleared token is seen without building a new client.
 */
package com.zenredor.util.retrofit;

import android.content.SharedPreferences;

import com.zenredor.App;
import com.zenredor.BuildConfig;
import com.zenredor.R;
import com.zenredor.commons.NetworkInfoImpl;
import com.zenredor.util.Constants;

import at.intros.api.NetworkInfo;
import at.intros.api.RestApi;
import at.intros.api.RestApiImpl;
import at.intros.api.RestDataProvider;
import at.intros.api.Session;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Holds the app's one REST client and its NetworkInfo, for the screens that call the API
 * directly and for DataModule, which hands the same objects to injection. Both are created on
 * first use, after App has started. The base URLs and the app authorization come from the
 * settings resource (res/values/settings.xml).
 */
public final class RetrofitApiWrapper {

    /**
     * Null until the first getInstance call; once set, nothing in this class replaces or clears
     * it, so a session expiry keeps the same client.
     */
    private static RestApi instance;
    private static NetworkInfo networkInfo;

    private RetrofitApiWrapper() {
    }

    /**
     * The lock stops two threads that both find instance null from building two clients. Calling
     * getNetworkInfo under the same class lock is fine because Java locks are re-entrant.
     */
    public static synchronized RestApi getInstance() {
        if (instance == null) {
            // App.getInstance() must already return the started application here, or the resource
            // lookups below cannot work.
            App app = App.getInstance();
            // The four base URLs are all Strings, so the compiler won't notice two of them
            // swapped; they must stay in the order this constructor takes them.
            instance = new RestApiImpl(
                    new AppSession(),
                    new AppRestDataProvider(),
                    getNetworkInfo(),
                    BuildConfig.DEBUG,
                    app.getString(R.string.api_base_url),
                    app.getString(R.string.translations_base_url),
                    app.getString(R.string.teams_base_url),
                    app.getString(R.string.partner_base_url),
                    HttpLoggingInterceptor.Logger.DEFAULT);
        }
        return instance;
    }

    public static synchronized NetworkInfo getNetworkInfo() {
        if (networkInfo == null) {
            networkInfo = new NetworkInfoImpl(App.getInstance());
        }
        return networkInfo;
    }

    /**
     * The signed-in user's token: the loaded user's, else the one saved at login, so that calls
     * made before the user is loaded are authorized too.
     */
    private static final class AppSession implements Session {
        @Override
        public boolean isLoggedIn() {
            // An empty token counts as signed out, so a saved "" gives false, the same as no token
            // at all.
            String token = getUserToken();
            return token != null && !token.isEmpty();
        }

        @Override
        public String getUserToken() {
            App app = App.getInstance();
            String token = app.getCurrentUserToken();
            // Only a null from App falls back to the saved token. A loaded user whose token is ""
            // still wins, and then isLoggedIn is false.
            return token != null ? token : app.getSharedPrefs().getString(Constants.ACCESS_TOKEN, null);
        }
    }

    private static final class AppRestDataProvider implements RestDataProvider {
        @Override
        public String getAppAuthorization() {
            // This is read from resources on each call, so it always matches the settings resource
            // of the running build.
            return App.getInstance().getString(R.string.api_app_authorization);
        }

        /**
         * Drops the saved token, as signing out does, so that the next start asks to sign in.
         */
        @Override
        public void onSessionExpired() {
            // Only the saved copy is removed. While App still holds a loaded user, AppSession
            // keeps returning that user's token. apply updates the in-memory preferences at once
            // and writes to disk later.
            SharedPreferences.Editor editor = App.getInstance().getSharedPrefs().edit();
            editor.remove(Constants.ACCESS_TOKEN);
            editor.apply();
        }
    }
}
