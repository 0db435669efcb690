/*
 * Walks the sign-in screens from a signed-out start against the stub server: email then password,
 * badge claiming, password links, single sign-on in a web view or with typed credentials, and
 * empty fields. loginScreen restarts the server, optionally turns single sign-on on, and starts
 * the activity the launcher hands over to. The tests then type into fields by id and click by
 * visible text. Where sign-in succeeds, nextActivity waits for the next activity, and the current
 * user id is checked against the seeded account.
 */
package com.zenredor.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.ui.onboarding.OnboardingFlowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.LoginRoutes;
import stubserver.StubServer;

/** The sign-in steps from the program's start, signed out, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emailAndPasswordReachTheMainScreen() throws Exception {
        Activity login = loginScreen(null);
        emailStep(login, "ada@zenredor.example");
        // The email step alone greets the user by first name, before any password.
        assertTrue(AppRun.visibleTexts(login).contains("Hi Ada"));

        type(login, R.id.password_edit, "analytical-engine");
        AppRun.clickText(login, "Login");
        assertEquals(MainFragmentActivity.class.getName(), nextActivity(login));
        assertEquals(101L, App.getInstance().getCurrentUserId());
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        Activity login = loginScreen(null);
        emailStep(login, "alan@zenredor.example");
        type(login, R.id.password_edit, "enigma");
        AppRun.clickText(login, "Login");

        assertTrue(AppRun.visibleTexts(login).contains("Wrong email or password"));
        // A refused login starts no next activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void badgeClaimsAnAccountThatThenSignsIn() throws Exception {
        Activity login = loginScreen(null);
        AppRun.clickText(login, "Claim account with my Badge ID");
        assertTrue(AppRun.visibleTexts(login).contains("Type the Badge ID printed on your Zenredor Expo badge."));
        type(login, R.id.badge_edit, "ZX-2041");
        AppRun.clickText(login, "Claim Account");

        // After the claim, the same screen asks for an email and password for the claimed account.
        type(login, R.id.email_edit, "katherine@zenredor.example");
        type(login, R.id.password_edit, "hidden-figures");
        AppRun.clickText(login, "Create Account");
        assertEquals(MainFragmentActivity.class.getName(), nextActivity(login));
        assertEquals(104L, App.getInstance().getCurrentUserId());
        // Signs in with the credentials just chosen, showing the claimed account now accepts them.
        AppRun.signIn("katherine@zenredor.example", "hidden-figures");
    }

    @Test
    public void claimedBadgeIsRefusedAndAReminderGoesToTheEmail() throws Exception {
        Activity login = loginScreen(null);
        // The email is typed before switching to the badge step, so the reminder below has an
        // address to go to.
        type(login, R.id.email_edit, "ada@zenredor.example");
        AppRun.clickText(login, "Claim account with my Badge ID");
        type(login, R.id.badge_edit, "ZX-1001");
        AppRun.clickText(login, "Claim Account");
        assertTrue(AppRun.visibleTexts(login).contains("Badge ID already claimed"));

        AppRun.clickText(login, "Request Reminder");
        // The reminder names the email typed earlier.
        assertTrue(AppRun.visibleTexts(login).contains("Your badge ID is on its way to ada@zenredor.example"));
    }

    @Test
    public void linksGoOutForAnAccountWithoutPasswordAndForAForgottenOne() throws Exception {
        Activity login = loginScreen(null);
        emailStep(login, "katherine@zenredor.example");
        // An account without a password gets an email instead of a password step.
        assertTrue(AppRun.visibleTexts(login).contains("An email is on its way"));

        // A fresh login screen, with a fresh server, for the second case.
        login = loginScreen(null);
        emailStep(login, "grace@zenredor.example");
        AppRun.clickText(login, "Forgot or don't know your password?");
        List<String> texts = AppRun.visibleTexts(login);
        assertTrue(texts.contains("An email is on its way"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("We just sent an email to grace@zenredor.example.")));
    }

    @Test
    public void ssoPageHandsBackATokenThatSignsIn() throws Exception {
        Activity login = loginScreen("saml");
        // The saml protocol shows a button that loads the identity provider's page in the web
        // view.
        AppRun.clickText(login, "Log in with Zenredor ID");

        // What the identity provider's page does in the web view: the user picks an account.
        WebView page = login.findViewById(R.id.web_view);
        String html;
        // Robolectric's WebView loads nothing, so the page is fetched from the stub server here
        // and searched for the account link.
        try (InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher grace = Pattern.compile("<a href=\"([^\"]+)\">Grace Hopper</a>").matcher(html);
        assertTrue(html, grace.find());
        // Handing the link to the screen's WebViewClient plays the navigation; true means the app
        // took over the url instead of loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, grace.group(1)));
        AppRun.settle();

        // This account has onboarding pending, so the hand-over is to onboarding.
        assertEquals(OnboardingFlowActivity.class.getName(), nextActivity(login));
        assertEquals(102L, App.getInstance().getCurrentUserId());
    }

    @Test
    public void ssoWithUserNameAndPasswordTypedIntoTheApp() throws Exception {
        // The password protocol asks for username and password inside the app instead of a web
        // page.
        Activity login = loginScreen("password");
        type(login, R.id.username_edit, "alan@zenredor.example");
        type(login, R.id.password_edit, "imitation-game");
        AppRun.clickText(login, "Login");

        assertEquals(MainFragmentActivity.class.getName(), nextActivity(login));
    }

    @Test
    public void emptyFieldsShowTheirMessageAndSendNothing() throws Exception {
        Activity login = loginScreen(null);
        AppRun.clickText(login, "Login");
        // An empty email gives the generic credentials message.
        assertTrue(AppRun.visibleTexts(login).contains("Your credentials are not correct. Please try again."));

        AppRun.clickText(login, "Claim account with my Badge ID");
        AppRun.clickText(login, "Claim Account");
        assertTrue(AppRun.visibleTexts(login).contains("Your Badge ID is not recognized, please try again"));
        // Back leaves the badge step for the email step.
        login.onBackPressed();
        AppRun.settle();

        emailStep(login, "ada@zenredor.example");
        AppRun.clickText(login, "Login");
        List<String> texts = AppRun.visibleTexts(login);
        assertTrue(texts.contains("Your password is incorrect, please try again"));
        assertTrue(texts.contains("Hi Ada"));
        // With an email but no password, the app's own message shows and not the server's
        // wrong-password text, so nothing was sent.
        assertFalse(texts.contains("Wrong email or password"));
    }

    /** The launcher's hand-over when no one is signed in; with single sign-on on, if a protocol is given. */
    private static Activity loginScreen(String ssoProtocol) throws Exception {
        // Each call starts a new stub server, so a second call in the same test begins from seeded
        // state.
        StubServer server = AppRun.server();
        if (ssoProtocol != null) LoginRoutes.useSso(server, ssoProtocol);
        Intent next = AppRun.launch();
        // Fails early if the launcher does not route to login.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return AppRun.start(next).get();
    }

    private static void emailStep(Activity login, String email) throws InterruptedException {
        type(login, R.id.email_edit, email);
        AppRun.clickText(login, "Login");
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** The activity the screen hands over to, given the user's data time to load. */
    private static String nextActivity(Activity activity) throws InterruptedException {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Checks up to 20 more times, settling in between, while the user's data loads before the
        // hand-over.
        for (int i = 0; i < 20 && next == null; i++) {
            AppRun.settle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        // On timeout, the visible texts are returned in place of a class name, so the failing
        // assertion shows what the screen says.
        return next == null ? "none; the screen shows " + AppRun.visibleTexts(activity) : next.getComponent().getClassName();
    }
}
