/*
 * Builds DefaultDialog on a bare Robolectric activity and checks what showing it and clicking its
 * buttons do. Each test shows a dialog, clicks a button by its view id, and then asserts on
 * isShowing and on the actions list that the button callbacks append to.
 */
package com.zenredor.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.zenredor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The app's question dialog, as the chat, more and swipe screens build it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultDialogTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity and an empty
     * actions list.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<String> actions = new ArrayList<>();

    @Test
    public void theRightButtonClosesTheDialogAndRunsItsAction() {
        DefaultDialog dialog = new DefaultDialog.Builder(activity)
                .setTitle("Delete account")
                .setMessage("Are you sure?")
                .setLeftButton("Cancel", () -> actions.add("cancel"))
                .setRightButton("Delete", () -> actions.add("delete"))
                .setDialogType(DefaultDialog.TYPE.RED)
                .show();
        assertTrue(dialog.isShowing());

        // performClick returns true only when a click listener is attached, so this also checks
        // that the button has one.
        assertTrue(dialog.findViewById(R.id.dialog_alert_right_btn).performClick());

        assertFalse(dialog.isShowing());
        // Only the right button's callback ran; the left one's was never called.
        assertEquals(List.of("delete"), actions);
    }

    @Test
    public void aButtonWithoutActionOnlyClosesAndUnsetPartsAreHidden() {
        DefaultDialog dialog = new DefaultDialog.Builder(activity)
                .setMessage("No connection")
                .setLeftButton("Cancel", null)
                .show();

        // No title and no right button were set, so both views are expected to be gone rather than
        // shown empty.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_alert_header_tv).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_alert_right_btn).getVisibility());
        assertTrue(dialog.findViewById(R.id.dialog_alert_left_btn).performClick());
        assertFalse(dialog.isShowing());
    }
}
