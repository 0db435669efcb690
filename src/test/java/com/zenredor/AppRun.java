/*
 * Boots the app under Robolectric against StubServer and drives it as a user would. server()
 * closes earlier activities, pauses the frame clock and resets the stub. signIn stores a token in
 * the app's preferences. launch and start create activities and record them in started. settle
 * pumps the main looper until both it and the stub server go quiet. The view helpers find, tap and
 * list visible text by walking the view tree depth-first. Callers use server() first, then signIn
 * if needed, then launch.
 */
package com.zenredor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenredor.util.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Runs the program as Android does under Robolectric, against the stub server: the manifest's
 * launcher activity through its launch intent, then the activity it hands over to.
 */
public final class AppRun {

    /**
     * The upper bound for launch's wait and, separately, for each settle call.
     */
    private static final long TIMEOUT_MS = 20_000;
    /** The activities started so far; an earlier test's still take events until they are closed. */
    private static final List<ActivityController<Activity>> started = new ArrayList<>();

    private AppRun() {
    }

    /**
     * The stub server, back at its seed. Also pauses the frame clock: the menu's loading pulse
     * repeats for ever, so frames run only when settle() lets time pass.
     */
    public static StubServer server() throws IOException {
        // Activities left from an earlier test would otherwise keep reacting to this test's looper
        // tasks and answers; ones already destroyed are skipped so none is destroyed twice.
        for (ActivityController<Activity> earlier : started) {
            if (!earlier.get().isDestroyed()) earlier.pause().stop().destroy();
        }
        started.clear();
        ShadowChoreographer.setPaused(true);
        StubServer server = StubServer.start();
        // The reset also drops tokens handed out earlier, which the login use case tests rely on
        // to end a session.
        server.reset();
        return server;
    }

    /** Signs in at the server as the login screen does, and keeps the token where the app keeps it. */
    public static void signIn(String email, String password) throws IOException {
        // Signs in over plain HTTP, not through the app's client; the app sees only the token
        // stored afterwards.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/1/login").openConnection();
        connection.setRequestMethod("POST");
        String credentials = Base64.getEncoder().encodeToString((email + ":" + password).getBytes(StandardCharsets.UTF_8));
        // The app key from resources, then Base64 of email:password, in the same header form the
        // client tests expect.
        connection.setRequestProperty("Authorization", App.getInstance().getString(R.string.api_app_authorization) + ", Basic " + credentials);
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Takes the first access_token string value with a regular expression instead of a JSON
        // parser.
        Matcher token = Pattern.compile("\"access_token\":\"([^\"]+)\"").matcher(answer);
        if (!token.find()) throw new IOException("no token in " + answer);
        // commit writes synchronously, so the token is stored before launch reads it.
        App.getInstance().getSharedPrefs().edit().putString(Constants.ACCESS_TOKEN, token.group(1)).commit();
    }

    /** Starts the launcher activity and waits until it hands over; returns the intent it started. */
    public static Intent launch() throws Exception {
        // Resolves to the manifest's launcher activity, as a tap on the app icon would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity launcher = start(launch).get();
        Intent next = null;
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // Each round settles first, so the launcher's network calls can finish before its started
        // intents are checked.
        while (next == null && System.currentTimeMillis() < end) {
            settle();
            // Returns null while the launcher has started nothing, which keeps the loop going.
            next = shadowOf(launcher).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("the launcher started nothing");
        return next;
    }

    /** Creates, starts and resumes the activity the intent names, and lets it settle. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) throws Exception {
        // The intent must name an explicit component, whose class is loaded by name.
        Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup takes the activity through create, start, resume and visible in one step.
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(activity, intent).setup();
        // Recorded so the next server() call can close it.
        started.add(controller);
        settle();
        return controller;
    }

    /**
     * The stub server at its seed, the user signed in and the program started from the launcher:
     * returns the activity the launcher hands over to (the main screen for an onboarded user).
     */
    public static Activity startSignedIn(String email, String password) throws Exception {
        server();
        signIn(email, password);
        return start(launch()).get();
    }

    /** The screen on top of the main screen's stack (the menu when nothing is pushed). */
    public static Fragment top(Activity main) {
        // The fragment currently in the main screen's holder container.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
    }

    /** The first shown view in the activity's window whose text is exactly this one, or null. */
    public static TextView viewWithText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** The first shown view under root (e.g. a dialog's window or a list row) with exactly this text. */
    public static TextView viewWithText(View root, String text) {
        return find(root, text);
    }

    /**
     * Taps the view that shows this text, as a finger does: the tap goes to the view, or to the
     * nearest clickable view around it; then lets the program settle.
     */
    public static void clickText(Activity activity, String text) throws InterruptedException {
        View view = viewWithText(activity, text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\" in " + visibleTexts(activity));
        tap(view);
    }

    /** The same among the views under root, e.g. a dialog's window or a card. */
    public static void clickText(View root, String text) throws InterruptedException {
        View view = viewWithText(root, text);
        if (view == null) throw new AssertionError("no view shows \"" + text + "\"");
        tap(view);
    }

    private static void tap(View view) throws InterruptedException {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** What the stub server answers a user (signed in there, not in the app) at this API path. */
    public static String asUser(long thingId, String path) throws IOException {
        // Signs in at the stub for thingId itself, with no password and no app involved.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/1/" + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + StubServer.start().signIn(thingId));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never searched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The shown text is trimmed before an exact, case-sensitive comparison.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched in order, depth-first, and the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs what the main thread has queued, giving the network's threads time to answer: returns
     * once the main thread has had nothing to do and the stub server no request for ten rounds
     * in a row (half a second), or after TIMEOUT_MS on a busy machine.
     */
    public static void settle() throws InterruptedException {
        // Each call gets its own TIMEOUT_MS.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        // quiet counts idle rounds in a row; any busy round sets it back to zero.
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            // Taken before the round and compared after it, to see whether the stub answered a
            // request meanwhile.
            int answered = StubServer.answeredSoFar();
            // Advances the paused clock by 50 ms and runs every task due by then, delayed ones
            // included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // A real pause lets background threads reach the stub server and post their results.
            Thread.sleep(50);
            // A negative answered count never counts as quiet.
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && answered >= 0 && answered == StubServer.answeredSoFar();
            quiet = idle ? quiet + 1 : 0;
        }
    }

    /** The texts the user sees on the activity's screen, in the order of its view tree. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped and the others are trimmed.
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
