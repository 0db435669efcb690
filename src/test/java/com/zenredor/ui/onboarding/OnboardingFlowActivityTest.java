/*
 * Drives the onboarding activity under Robolectric for a user whose onboarding is still pending.
 * It clicks through the custom-field steps and the contact-sharing step by their visible text,
 * then reads the user back from the stub server over HTTP to check what was stored. Each test
 * starts its own session with AppRun.startSignedIn. me() sends the access token that sign-in
 * leaves in the shared preferences, so it only works after that call.
 */
package com.zenredor.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Grace's pending onboarding, from the program's start: the custom fields, then contact sharing. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowActivityTest {

    @Test
    public void bothStepsSaveTheChoicesAndOpenTheMainScreenForGood() throws Exception {
        // Signing in while onboarding is pending lands on the onboarding activity instead of the
        // main screen, as the next assertion checks.
        Activity onboarding = AppRun.startSignedIn("grace@zenredor.example", "compiler-first");
        assertEquals(OnboardingFlowActivity.class, onboarding.getClass());

        // Each tap on a multi-choice value toggles it, so after this sequence only 'ai' and
        // 'cryptography' remain for field 11.
        AppRun.clickText(onboarding, "Artificial intelligence");
        AppRun.clickText(onboarding, "Compilers");
        AppRun.clickText(onboarding, "Compilers");  // chosen, then taken away again
        AppRun.clickText(onboarding, "Cryptography");
        AppRun.clickText(onboarding, "Next");

        assertTrue(AppRun.visibleTexts(onboarding).contains("Industry (Single-Choice)"));
        AppRun.clickText(onboarding, "Research");  // replaces her own "Defence"
        AppRun.clickText(onboarding, "Next");

        assertTrue(AppRun.visibleTexts(onboarding).contains("Languages you speak (Multiple-Value Free Form)"));
        // Text in freeformEdit is only taken when Add is pressed, so each value needs its own
        // type-then-Add pair; the values keep their entry order in field 13.
        type(onboarding, R.id.freeformEdit, "English");
        AppRun.clickText(onboarding, "Add");
        type(onboarding, R.id.freeformEdit, "German");
        AppRun.clickText(onboarding, "Add");
        AppRun.clickText(onboarding, "Next");

        // The contact step starts prefilled with the number the server already holds for her; it
        // is then overwritten before Done.
        assertEquals("+1 202 555 0143", ((EditText) onboarding.findViewById(R.id.phone_number)).getText().toString());
        type(onboarding, R.id.phone_number, "+1 202 555 0199");
        AppRun.clickText(onboarding, "Public");
        AppRun.clickText(onboarding, "Done");

        // The field ids 11, 12 and 13 follow the order of the three steps. The comparison is on
        // parsed JSON, so key order does not matter but the order inside each array does.
        JsonObject grace = me();
        assertEquals(JsonParser.parseString("{'11': ['ai', 'cryptography'], '12': ['research'], '13': ['English', 'German']}"),
                grace.get("metadata"));
        assertEquals("public", grace.get("contact_sharing").getAsString());
        assertEquals("+1 202 555 0199", grace.get("phone_number").getAsString());
        assertEquals(1, grace.get("onboarding_seen").getAsInt());
        // Done both starts the main activity and finishes onboarding, so Back cannot return to it.
        assertEquals(MainFragmentActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        // A fresh launch after onboarding_seen became 1 goes straight to the main activity, which
        // is the 'for good' in the test name.
        assertEquals(MainFragmentActivity.class.getName(), AppRun.launch().getComponent().getClassName());
    }

    @Test
    public void emptyEntriesAreRefusedAndTheSharingChoiceIsRequired() throws Exception {
        Activity onboarding = AppRun.startSignedIn("grace@zenredor.example", "compiler-first");
        // Skipping leaves the first two fields untouched, so her earlier 'defence' in field 12 is
        // still there at the end.
        AppRun.clickText(onboarding, "Skip");
        AppRun.clickText(onboarding, "Skip");

        // A blank entry is not added; the hint text still showing proves the list stayed empty.
        type(onboarding, R.id.freeformEdit, "   ");
        AppRun.clickText(onboarding, "Add");
        assertTrue(AppRun.visibleTexts(onboarding).contains("Please select some values to get better Recommendations"));
        AppRun.clickText(onboarding, "Next");  // nothing chosen: her values of the field are deleted

        // With no sharing choice made the button stays disabled, so the Done click changes
        // nothing: no contact_sharing is stored, onboarding_seen stays 0 and no activity is
        // started.
        assertFalse(onboarding.findViewById(R.id.next_button).isEnabled());
        AppRun.clickText(onboarding, "Done");

        JsonObject grace = me();
        assertEquals(JsonParser.parseString("{'12': ['defence']}"), grace.get("metadata"));
        assertNull(grace.get("contact_sharing"));
        assertEquals(0, grace.get("onboarding_seen").getAsInt());
        assertNull(shadowOf(onboarding).getNextStartedActivity());
        assertFalse(onboarding.isFinishing());
    }

    /**
     * Sets the text straight on the EditText found by id, without focus or key events.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The signed-in user as the stub server now holds her. */
    private static JsonObject me() throws IOException {
        // Asks the stub server's user endpoint with the same bearer token the app stored and
        // unwraps the data object of the reply.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/1/thing/user_id").openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + App.getInstance().getSharedPrefs().getString(Constants.ACCESS_TOKEN, ""));
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
    }
}
