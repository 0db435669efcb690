package com.microblink.view.recognition;

import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.microblink.InvalidLicenceKeyException;
import com.microblink.entities.recognizers.RecognizerBundle;
import com.microblink.entities.recognizers.blinkbarcode.barcode.BarcodeRecognizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scanner's licence stays in force: without a valid licence the camera view will not scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecognizerRunnerViewTest {

    @Test
    public void refusesToScanWithoutALicence() {
        RecognizerRunnerView view = new RecognizerRunnerView(RuntimeEnvironment.getApplication());
        view.setRecognizerBundle(new RecognizerBundle(new BarcodeRecognizer()));

        assertThrows(InvalidLicenceKeyException.class, view::create);
        assertThrows(InvalidLicenceKeyException.class, () -> view.onCodeDecoded("1234567890"));
    }
}
