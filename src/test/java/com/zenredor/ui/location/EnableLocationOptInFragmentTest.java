/*
 * Opens the floor plan through the app's link handling and through the location opt-in fragment,
 * then checks what is on top of the main activity's stack. The second test drives the opt-in by
 * hand. It must mark itself as shown in shared preferences as soon as it is displayed and request
 * the floor plan permissions on Continue. On a denied result it must give way to the floor plan,
 * leaving one back stack entry rather than two.
 */
package com.zenredor.ui.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.commons.PermissionsUtilsKt;
import com.zenredor.commons.Utils;
import com.zenredor.external.expofp.ExpoFPFragment;
import com.zenredor.menu.more.MoreFragment;
import com.zenredor.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** The floor plan as a "floorplan" web tile opens it, and the location opt-in before it. */
@RunWith(RobolectricTestRunner.class)
public class EnableLocationOptInFragmentTest {

    /**
     * Floor plan page served by the stub server, passed as the tile's url.
     */
    private static final String PLAN = "http://127.0.0.1:" + StubServer.PORT + "/files/venue.html";

    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
    }

    /** The location service is off in this build (Properties.isPelveVikEnabled), so no opt-in comes first. */
    @Test
    public void floorPlanTileOpensTheFloorPlan() throws Exception {
        Utils.handleLinkClicks(main, PLAN, "Floor plan", MoreFragment.TAG, true);
        AppRun.settle();

        // With no opt-in first, the floor plan fragment is on top straight away and shows the
        // tile's title.
        assertTrue(AppRun.top(main) instanceof ExpoFPFragment);
        assertTrue(AppRun.visibleTexts(main).contains("Floor plan"));
    }

    /** The opt-in as Utils.openPageInFragment pushes it when it should ask. */
    @Test
    public void optInAsksOnceForTheLocationThenTheFloorPlanTakesItsPlace() throws Exception {
        // The flag starts false in a fresh app, which is what lets the opt-in ask.
        assertFalse(App.getInstance().getSharedPrefs().getBoolean(Constants.IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN, false));
        Fragment optIn = EnableLocationOptInFragment.Companion.newInstance(PLAN, "Floor plan", MoreFragment.TAG);
        main.addFragment(optIn, optIn.getArguments(), MoreFragment.TAG, "Right", "Right");
        AppRun.settle();
        assertTrue(AppRun.visibleTexts(main).contains("Enable location based services?"));
        // Showing the opt-in sets the flag before the user answers, so it asks only once.
        assertTrue(App.getInstance().getSharedPrefs().getBoolean(Constants.IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN, false));

        AppRun.clickText(main, "Continue");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PermissionsUtilsKt.getFloorPlanPermissions(), request.requestedPermissions);
        // Robolectric delivers no answer by itself, so the result is sent by hand with every
        // requested permission denied.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        AppRun.settle();

        assertTrue(AppRun.top(main) instanceof ExpoFPFragment);
        // Even when permission is denied the floor plan opens, replacing the opt-in instead of
        // stacking on it, so there is one back stack entry.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
