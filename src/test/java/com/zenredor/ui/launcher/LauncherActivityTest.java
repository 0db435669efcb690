/*
 * Checks where the launcher routes each kind of user, using the Intent that AppRun.launch returns.
 * Signed-out users, and users whose token the server no longer knows, go to login; users with
 * onboarding pending go to onboarding; everyone else gets the main screen. The main-screen case
 * also starts that activity to check that the menu is in place.
 */
package com.zenredor.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.menu.MenuFragment;
import com.zenredor.ui.login.LoginActivity;
import com.zenredor.ui.onboarding.OnboardingFlowActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's routing, through the real App, Hilt component and stub server. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void server() throws Exception {
        // A fresh stub server for each test; signIn and launch below talk to it.
        AppRun.server();
    }

    @Test
    public void signedOutGoesToLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), AppRun.launch().getComponent().getClassName());
    }

    @Test
    public void onboardedUserGetsTheMainScreenWithTheMenu() throws Exception {
        AppRun.signIn("ada@zenredor.example", "analytical-engine");
        Intent next = AppRun.launch();
        assertEquals(MainFragmentActivity.class.getName(), next.getComponent().getClassName());

        // Starting the intent for real checks that the main activity puts MenuFragment in its
        // holder.
        FragmentActivity main = (FragmentActivity) AppRun.start(next).get();
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl));
        assertEquals(MenuFragment.class, main.getSupportFragmentManager()
                .findFragmentById(R.id.activity_fragment_main_fragment_holder_fl).getClass());
    }

    @Test
    public void userWhoseOnboardingIsPendingGoesToOnboarding() throws Exception {
        AppRun.signIn("grace@zenredor.example", "compiler-first");
        assertEquals(OnboardingFlowActivity.class.getName(), AppRun.launch().getComponent().getClassName());
    }

    @Test
    public void endedSessionGoesToLogin() throws Exception {
        AppRun.signIn("ada@zenredor.example", "analytical-engine");
        // The app still holds its stored token, so the launcher has to learn from the server that
        // the token is no longer valid.
        AppRun.server();  // the server forgets the token
        assertEquals(LoginActivity.class.getName(), AppRun.launch().getComponent().getClassName());
    }
}
