/*
 * Signs in through AppRun, opens the ticket list fragment in the main activity, and checks what
 * the list shows and what tapping a ticket opens. openWallet runs before each test and leaves main
 * on the list. openTicket taps a row by its title and returns whatever fragment then fills the
 * main holder. One test reads the QR bitmap back with ZXing and checks the encoded text. The other
 * compares the cached PDF with the served file byte for byte.
 */
package com.zenredor.ui.tickets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenredor.AppRun;
import com.zenredor.MainFragmentActivity;
import com.zenredor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The ticket wallet, opened as the More tab's (hidden) row opens it, with the partner's tickets of
 * the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketWalletTest {

    /**
     * Set anew before each test by openWallet; openTicket and the assertions read the screen
     * through it.
     */
    private MainFragmentActivity main;

    @Before
    public void openWallet() throws Exception {
        main = (MainFragmentActivity) AppRun.startSignedIn("ada@zenredor.example", "analytical-engine");
        main.addFragment(new TicketListFragment(), new Bundle(), "Ticket Wallet", "Right", "Right");
        AppRun.settle();
    }

    private Fragment openTicket(String title) throws Exception {
        ((View) AppRun.viewWithText(main, title).getParent()).performClick();
        AppRun.settle();
        // Returns whatever now fills the main holder, which could still be the list if the tap
        // opened nothing, so callers check its type.
        return main.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_main_fragment_holder_fl);
    }

    @Test
    public void walletShowsTheAccountsTicketsAndOpensOneAsAQrCode() throws Exception {
        List<String> texts = AppRun.visibleTexts(main);
        assertTrue(texts.containsAll(List.of("Tickets", "Visitor pass", "All days, halls A to C", "Gala dinner")));
        // containsAll ignores order and any other text on screen, so this check is what proves the
        // list leaves some tickets out.
        assertFalse(texts.contains("Exhibitor pass"));

        Fragment qr = openTicket("Visitor pass");

        assertTrue(qr instanceof TicketQrFragment);
        // The chain of casts expects a BitmapDrawable in imageFullscreen; any other drawable fails
        // the test with a ClassCastException.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.requireView().findViewById(R.id.imageFullscreen)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing binarizes the ARGB pixels and decodes them, so the test checks the encoded text
        // rather than exact pixels.
        RGBLuminanceSource source = new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels);
        assertEquals("ZX27-0001-ADA", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
    }

    @Test
    public void ticketWithoutACodeOpensAsItsPdf() throws Exception {
        Fragment pdf = openTicket("Gala dinner");

        assertTrue(pdf instanceof TicketPdfFragment);
        // The cached copy is expected under ticket_, the ticket id and .pdf, here
        // ticket_ZX27-0002.pdf.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/gala-ticket.pdf")),
                Files.readAllBytes(new File(main.getCacheDir(), "ticket_ZX27-0002.pdf").toPath()));
    }
}
