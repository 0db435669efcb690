/*
 * Opens a scanned person's lead screen through the activity's static helper. It checks that a note
 * can be saved, read back by a fresh screen and deleted, and that a user with no team at the event
 * gets no lead section. openLead pops the back stack first, so repeated calls replace the lead
 * screen instead of stacking it.
 */
package com.zenredor.ui.thing.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A scanned person's lead, as the badge scanner opens it, over the stub server's teams API. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLeadsFragmentTest {

    private static final long ALAN = 103;

    private FragmentActivity main;

    @Test
    public void aNoteIsSavedShownAndDeletedOnTheTeamsServer() throws Exception {
        main = (FragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        openLead();
        assertEquals(View.VISIBLE, main.findViewById(R.id.leadsContainerCl).getVisibility());

        ((EditText) main.findViewById(R.id.inputNote)).setText("  Wants a demo of the engine  ");
        // The note is sent with surrounding spaces: the input clears after sending, and the text
        // read back later is the trimmed one.
        main.findViewById(R.id.buttonSend).performClick();
        AppRun.settle();
        assertEquals("", ((EditText) main.findViewById(R.id.inputNote)).getText().toString());

        // A fresh screen reads the note back from the server.
        openLead();
        View note = AppRun.viewWithText(main, "Wants a demo of the engine");
        assertNotNull(note);
        ((View) note.getParent().getParent()).findViewById(R.id.image_menu).performClick();
        // The note's menu icon sits two parents above its text. Confirming the alert's right
        // button deletes the note, and a toast reports it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_alert_right_btn).performClick();
        AppRun.settle();
        assertEquals("Note Deleted", ShadowToast.getTextOfLatestToast());

        // Reopening after the delete shows that the note is gone at the server too.
        openLead();
        assertNull(AppRun.viewWithText(main, "Wants a demo of the engine"));
    }

    @Test
    public void aUserWithoutATeamAtTheEventSeesNoLead() throws Exception {
        main = (FragmentActivity) AppRun.startSignedIn("alan@zenredor.example", "imitation-game");
        openLead();
        // For this user the whole leads container is GONE, not merely empty.
        assertEquals(View.GONE, main.findViewById(R.id.leadsContainerCl).getVisibility());
    }

    private void openLead() throws InterruptedException {
        main.getSupportFragmentManager().popBackStack();
        MainFragmentActivity.staticShowNewProfileLeadsScreenFromRight(ALAN);
        AppRun.settle();
    }
}
