/*
 * Keeps only the text last handed to onCodeDecoded, as a Result whose state is Empty for null and
 * Valid otherwise; nothing here reads a camera image.
 */
package com.microblink.entities.recognizers.blinkbarcode.barcode;

import com.microblink.entities.recognizers.Recognizer;

/**
 * Stand-in for the scanner SDK's barcode recognizer. Which symbologies to look for only matters
 * to the camera's decoder, which the stand-in lacks, so the format switches keep nothing.
 */
public class BarcodeRecognizer extends Recognizer {

    private Result result = new Result(null);

    @Override
    public Result getResult() {
        return result;
    }

    @Override
    public void onCodeDecoded(String text) {
        result = new Result(text);
    }

    public void setScanEan13(boolean scan) {
    }

    public void setScanCode39(boolean scan) {
    }

    public void setScanPdf417(boolean scan) {
    }

    public void setScanQrCode(boolean scan) {
    }

    public void setScanCode128(boolean scan) {
    }

    public void setScanEan8(boolean scan) {
    }

    public void setScanUpca(boolean scan) {
    }

    public void setScanUpce(boolean scan) {
    }

    public void setScanDataMatrix(boolean scan) {
    }

    public void setScanAztecCode(boolean scan) {
    }

    public void setScanItf(boolean scan) {
    }

    public static final class Result extends Recognizer.Result {

        private final String stringData;

        Result(String stringData) {
            this.stringData = stringData;
        }

        @Override
        public State getResultState() {
            return stringData == null ? State.Empty : State.Valid;
        }

        public String getStringData() {
            return stringData;
        }

        @Override
        public Result clone() {
            return new Result(stringData);
        }
    }
}
