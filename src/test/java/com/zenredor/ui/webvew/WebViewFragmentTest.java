/*
 * Feeds links to Utils.handleLinkClicks on a signed-in main activity and checks what each kind
 * opens. A page goes to the WebView. A PDF is downloaded to the cache and to the public Download
 * folder and shown in the PDF view. A mailto link starts a chooser. shown drives the first two
 * cases and returns the page fragment's view; the mail test reads the started intent directly.
 * Files come from StubServer on the loopback address.
 */
package com.zenredor.ui.webvew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;

import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;
import com.zenredor.commons.Utils;
import com.zenredor.menu.more.MoreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/** Links as the More tab's web tiles open them (Utils.handleLinkClicks), from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    /**
     * Base of the served files; expected URLs are built from it, and downloads are compared with
     * the same names under stubs/files.
     */
    private static final String FILES = "http://127.0.0.1:" + StubServer.PORT + "/files/";

    private MainFragmentActivity main;

    @Before
    public void start() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
    }

    /**
     * Opens the link as a More tab tile would, then takes the fragment in the main holder; the
     * cast fails the test if it is not a WebViewFragment.
     */
    private View shown(String title, String url) throws Exception {
        Utils.handleLinkClicks(main, url, title, MoreFragment.TAG, false);
        AppRun.settle();
        AppRun.settle();
        WebViewFragment page = (WebViewFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
        // The page must show the title it was opened with, so a tile's title reaches the screen.
        assertNotNull(AppRun.viewWithText(main, title));
        return page.requireView();
    }

    @Test
    public void webTileOpensItsPageInTheWebView() throws Exception {
        View page = shown("Venue guide", FILES + "venue.html");

        WebView web = page.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // Robolectric's shadow only records the last URL given to the WebView, so the address is
        // checked, not page content.
        assertEquals(FILES + "venue.html", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.pdfView).getVisibility());
    }

    @Test
    public void pdfLinkIsDownloadedShownAndSavedToDownload() throws Exception {
        View page = shown("Hall plan", FILES + "hall-plan.pdf");

        assertEquals(View.VISIBLE, page.findViewById(R.id.pdfView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.webView).getVisibility());
        byte[] served = Files.readAllBytes(Paths.get("stubs/files/hall-plan.pdf"));
        // Both copies must match the served file exactly, each named after the URL's last path
        // segment.
        assertArrayEquals(served, Files.readAllBytes(new File(main.getCacheDir(), "hall-plan.pdf").toPath()));
        assertArrayEquals(served, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Download/hall-plan.pdf").toPath()));
    }

    @Test
    public void mailLinkOpensAMailChooser() throws Exception {
        // No settle follows, so the chooser must already be started when handleLinkClicks returns.
        Utils.handleLinkClicks(main, "mailto:info@zenredor.example", "Contact", MoreFragment.TAG, false);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the mail intent in EXTRA_INTENT, and the mailto address arrives as a
        // one-element EXTRA_EMAIL array.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"info@zenredor.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
