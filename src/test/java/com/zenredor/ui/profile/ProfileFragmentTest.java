package com.zenredor.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenredor.AppRun;
import com.zenredor.R;
import com.zenredor.menu.MenuFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** The user's own profile, opened from the menu's avatar, signed in as Ada. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private FragmentActivity main;

    @Test
    public void editedNameIsSavedOnLeavingAndShowsInTheMoreTabsHeader() throws Exception {
        openProfile();
        ((EditText) main.findViewById(R.id.profileDetailsFirstNameEt)).setText("Augusta Ada");

        main.findViewById(R.id.backButton).performClick();
        AppRun.settle();

        assertTrue(top() instanceof MenuFragment);
        assertTrue(get("thing/user_id", 101).contains("\"name\":\"Augusta Ada Lovelace\""));
        MenuFragment.setCurrentPage(4);
        AppRun.settle();
        assertTrue(AppRun.visibleTexts(main).contains("Augusta Ada Lovelace"));
    }

    private void openProfile() throws Exception {
        main = (FragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        main.findViewById(R.id.profile_icon_container).performClick();
        AppRun.settle();
        assertTrue(top() instanceof ProfileFragment);
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
    }

    /** What the server answers the user with this id at the API path. */
    static String get(String path, long thingId) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/1/" + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + StubServer.start().signIn(thingId));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
