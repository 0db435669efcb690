/*
 * Shows an error message on a view as a long Snackbar and can also log it, skipping each step
 * whose inputs are null.
 */
package com.zenredor.util.widgets;

import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class ErrorUtils {

    public static void showAndLogError(View parentView, String errorMessage, String logMessage) {
        if (parentView != null) {
            showError(parentView, errorMessage);
        }
        // The log message is used as the log tag, so nothing is logged unless both strings are
        // present.
        if (logMessage != null && errorMessage != null) {
            Log.e(logMessage, errorMessage);
        }
    }

    public static void showError(View parentView, String errorMessage) {
        if(parentView != null && errorMessage!=null) {
            try {
                Snackbar snackbar = Snackbar.make(parentView, errorMessage, Snackbar.LENGTH_LONG);

                snackbar.getView();
                snackbar.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
