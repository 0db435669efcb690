/*
 * Runs the app twice through AppRun, once without a stored token and once signed in, resetting the
 * stub server each time. For each run it prints the name of the activity the launcher hands over
 * to and every text visible on it.
 */
package com.zenredor;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the stub server and the program as Android does, and prints
 * what the screen shows, signed out and then signed in. Not a test: run it with
 * {@code mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void signedOut() throws Exception {
        AppRun.server();
        show("signed out", AppRun.launch());
    }

    @Test
    public void signedIn() throws Exception {
        AppRun.server();
        AppRun.signIn("ada@zenredor.example", "analytical-engine");
        show("signed in as Ada", AppRun.launch());
    }

    private static void show(String who, Intent next) throws Exception {
        // Builds and resumes the activity that the launcher's intent names, so its screen can be
        // read.
        Activity activity = AppRun.start(next).get();
        System.out.println("== " + who + ": " + activity.getClass().getSimpleName());
        for (String text : AppRun.visibleTexts(activity)) {
            System.out.println("   " + text);
        }
    }
}
