package at.intros.api;

/**
 * App-level values and hooks of the REST layer. Java, so that Kotlin reads the value both as the
 * property appAuthorization and as getAppAuthorization().
 */
public interface RestDataProvider {

    /**
     * The app's own Authorization value: sent alone on the config call, and before the user's
     * credentials or token everywhere else.
     */
    String getAppAuthorization();

    /**
     * Called when the server answers 412, its sign that the user's session has ended.
     */
    void onSessionExpired();
}
