package at.intros.api;

/**
 * App-level values the REST layer sends. Java, so that Kotlin reads the value both as the
 * property appAuthorization and as getAppAuthorization().
 */
public interface RestDataProvider {

    /**
     * The app's own Authorization value: sent alone on the config call and before the user's
     * Basic credentials on login.
     */
    String getAppAuthorization();
}
