/*
 * Robolectric tests of the user's own profile: a name edit, a refused save, a profile locked by
 * the organiser, contact sharing, the QR code and a picture upload. openProfile starts the
 * signed-in activity unless the test has already started it, then taps the avatar. Results are
 * checked on screen and on the stub server, which get() queries over HTTP with a token for a given
 * user id. ConnectionLostAfterSharing is registered on the EventBus in one test to cut the network
 * between the sharing save and the phone number save.
 */
package com.zenredor.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenredor.App;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.eventbus.onboarding.ContactSharingInfoSavedEvent;
import com.zenredor.menu.MenuFragment;
import com.zenredor.ui.fragments.ProfileContactSharingFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StubServer;

/** The user's own profile, opened from the menu's avatar, signed in as Ada. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    /**
     * Left null unless a test starts the activity itself, so openProfile knows when to start it.
     */
    private FragmentActivity main;

    @Test
    public void editedNameIsSavedOnLeavingAndShowsInTheMoreTabsHeader() throws Exception {
        openProfile();
        ((EditText) main.findViewById(R.id.profileDetailsFirstNameEt)).setText("Augusta Ada");

        // The back button saves the edit, so the name must be on the server before the menu shows.
        main.findViewById(R.id.backButton).performClick();
        AppRun.settle();

        assertTrue(AppRun.top(main) instanceof MenuFragment);
        // The server joins the new first name with the unchanged last name.
        assertTrue(get("thing/user_id", 101).contains("\"name\":\"Augusta Ada Lovelace\""));
        // Switches the menu to page 4, whose header is expected to show the new name.
        MenuFragment.setCurrentPage(4);
        AppRun.settle();
        assertTrue(AppRun.visibleTexts(main).contains("Augusta Ada Lovelace"));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenOpenWithTheError() throws Exception {
        openProfile();
        ((EditText) main.findViewById(R.id.profileDetailsFirstNameEt)).setText(" ");

        main.onBackPressed();
        AppRun.settle();

        // The profile stays open with the error, and the server keeps the old name.
        assertTrue(AppRun.top(main) instanceof ProfileFragment);
        assertTrue(AppRun.visibleTexts(main).contains("An error occurred"));
        assertTrue(get("thing/user_id", 101).contains("\"name\":\"Ada Lovelace\""));
    }

    @Test
    public void aProfileLockedByTheOrganiserCanOnlyBeLeft() throws Exception {
        // The activity is started here because the preference must be written before openProfile,
        // which then won't start another one.
        main = (FragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        // commit writes the preference at once, so the profile reads it as blocked when it opens.
        App.getInstance().getSharedPrefs().edit().putString("enable_profile_editing_permission", "{\"blocked\":true}").commit();
        openProfile();

        // The field is disabled and the notice shown, yet the back button still leaves.
        assertFalse(main.findViewById(R.id.profileDetailsFirstNameEt).isEnabled());
        assertTrue(AppRun.visibleTexts(main).contains("Profile editing was disabled by the organiser"));
        main.findViewById(R.id.backButton).performClick();
        AppRun.settle();
        assertTrue(AppRun.top(main) instanceof MenuFragment);
    }

    @Test
    public void privateContactSharingHidesThePhoneNumberFromOthers() throws Exception {
        openProfile();
        assertEquals("Public", ((TextView) main.findViewById(R.id.contactSharingValue)).getText().toString());
        main.findViewById(R.id.contactSharingButtonContainer).performClick();
        AppRun.settle();
        assertTrue(AppRun.top(main) instanceof ProfileContactSharingFragment);
        AppRun.top(main).requireView().findViewById(R.id.sharing_settings_value_private).performClick();
        // Choosing Private and pressing next saves the sharing setting and returns to the profile.
        AppRun.top(main).requireView().findViewById(R.id.next_button).performClick();
        AppRun.settle();

        assertTrue(AppRun.top(main) instanceof ProfileFragment);
        assertEquals("Private", ((TextView) main.findViewById(R.id.contactSharingValue)).getText().toString());

        // Signs in as Alan and launches a second activity, so Ada's profile is seen by another
        // user.
        AppRun.signIn("alan@zenredor.example", "imitation-game");
        Activity alans = AppRun.start(AppRun.launch()).get();
        MainFragmentActivity.staticShowNewProfileDetailsScreenFromRight(101L);
        AppRun.settle();
        List<String> texts = AppRun.visibleTexts(alans);
        // The texts are the failure message, so a missing one shows what was on screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Ada Lovelace", "Contact details are private")));
        // Ada's phone number must not be shown to Alan.
        assertFalse(texts.contains("+44 20 7946 0815"));
    }

    @Test
    public void aPhoneNumberThatCannotBeSentAfterTheSharingBringsSaveBackWithTheError() throws Exception {
        openProfile();
        main.findViewById(R.id.contactSharingButtonContainer).performClick();
        AppRun.settle();
        View sharing = AppRun.top(main).requireView();
        ConnectionLostAfterSharing lost = new ConnectionLostAfterSharing();
        // Registered before the choice is made, so it hears the sharing save.
        EventBus.getDefault().register(lost);
        sharing.findViewById(R.id.sharing_settings_value_private).performClick();
        sharing.findViewById(R.id.next_button).performClick();
        AppRun.settle();
        // Unregistered right away, so later events and tests keep the network.
        EventBus.getDefault().unregister(lost);

        // The sharing screen stays, its next button comes back and the error shows, so the user
        // can try again.
        assertTrue(AppRun.top(main) instanceof ProfileContactSharingFragment);
        assertEquals(View.VISIBLE, sharing.findViewById(R.id.next_button).getVisibility());
        assertTrue(AppRun.visibleTexts(main).contains("Error on saving data"));
    }

    @Test
    public void theQrCodeScreenShowsTheScanId() throws Exception {
        openProfile();
        assertEquals("Your Zenredor Expo 2027 QR Code", ((TextView) main.findViewById(R.id.qrCodeText)).getText().toString());
        main.findViewById(R.id.qrCodeContainer).performClick();
        AppRun.settle();

        assertTrue(AppRun.top(main) instanceof ProfileQRCodeFragment);
        // Reads the bitmap the QR screen shows, so the code is checked as drawn and not as
        // generated.
        Bitmap code = ((BitmapDrawable) ((ImageView) AppRun.top(main).requireView().findViewById(R.id.imageFullscreen)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills the array row by row in ARGB, the form RGBLuminanceSource takes.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        // The decoded text must be exactly this scan id, which holds Ada's id 101.
        assertEquals("ZR-1-101", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void aPickedPictureIsUploadedAndBecomesTheUsersPicture() throws Exception {
        openProfile();
        File file = new File(main.getCacheDir(), "picked.png");
        // A 40 by 30 red PNG in the cache stands as the picked picture.
        Bitmap picked = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        main.findViewById(R.id.profileImageFl).performClick();
        // The tap must start a picker for a result with ACTION_GET_CONTENT.
        Intent picker = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Answers the picker with the file's URI, as a user's choice would.
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppRun.settle();

        // The stored file's name carries Ada's id 101.
        String url = "http://127.0.0.1:" + StubServer.PORT + "/pictures/101-1.jpg";
        assertTrue(get("thing/user_id", 101).contains("\"picture_url\":\"" + url + "\""));
        assertEquals(url, App.getInstance().getCurrentUser().getPictureUrl());
        byte[] stored = new URL(url).openStream().readAllBytes();
        // The masks undo Java's signed bytes; 0xFF 0xD8 opens a JPEG, so the PNG was turned into a
        // JPEG before storage.
        assertEquals(0xFF, stored[0] & 0xFF);
        assertEquals(0xD8, stored[1] & 0xFF);
    }

    private void openProfile() throws Exception {
        // Starts the activity only if the test didn't.
        if (main == null) main = (FragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        main.findViewById(R.id.profile_icon_container).performClick();
        AppRun.settle();
        assertTrue(AppRun.top(main) instanceof ProfileFragment);
    }

    /** What the server answers the user with this id at the API path. */
    static String get(String path, long thingId) throws Exception {
        // API paths sit under "/1/" on the stub server.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + StubServer.PORT + "/1/" + path).openConnection();
        // The token comes from the stub server for the given user id, so the answer is that user's
        // view.
        connection.setRequestProperty("Authorization", "Bearer " + StubServer.start().signIn(thingId));
        // Reads the whole body as UTF-8; an error status makes getInputStream throw and the test
        // fail.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The connection drops once the sharing is saved, before the phone number goes out. */
    public static class ConnectionLostAfterSharing {
        /**
         * Priority 1 is higher than EventBus's default 0, so this runs before default-priority
         * subscribers of the same event.
         */
        @Subscribe(priority = 1)
        public void onSharingSaved(ContactSharingInfoSavedEvent event) {
            // A null active network means the app's next send finds no connection.
            shadowOf(App.getInstance().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
    }
}
