/*
 * A single pass-through: convertDpToPx returns whatever UIUtils.dpToPx gives for the same value.
 */
package com.zenredor.uicomponents;

import com.zenredor.util.UIUtils;

/**
 * The custom views' name for the dp conversion; UIUtils holds it.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static int convertDpToPx(int dp) {
        return UIUtils.dpToPx(dp);
    }
}
