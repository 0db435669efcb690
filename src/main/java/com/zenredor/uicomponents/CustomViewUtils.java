/*
 * Builds state-aware backgrounds and tint lists from one base color. createBackground derives a
 * darker shade and a half-alpha shade, builds a GradientDrawable for each through
 * createGradientDrawable, and maps them to the pressed, disabled and default states.
 * getGlobalColorTintList maps the same three shades into a ColorStateList.
 */
package com.zenredor.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import androidx.core.graphics.drawable.DrawableCompat;

import com.zenredor.R;
import com.zenredor.commons.Utils;

public class CustomViewUtils {

    public static StateListDrawable createBackground(Context context, int color, boolean tinted, boolean applyButtonCorners, boolean applyContentCorners) {

        int dark = Utils.darkenColor(color);
        int trans = Utils.getColorWithAlpha(color,0.5f);

        GradientDrawable drawable = createGradientDrawable(context,color, tinted, applyButtonCorners, applyContentCorners);
        GradientDrawable drawableDark = createGradientDrawable(context,dark, tinted, applyButtonCorners, applyContentCorners);
        GradientDrawable drawableTrans = createGradientDrawable(context,trans, tinted, applyButtonCorners, applyContentCorners);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches. Pressed therefore wins over
        // disabled, and the wildcard must stay last; if it moved earlier it would hide both other
        // states.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawableDark);
        stateListDrawable.addState(new int[] {-android.R.attr.state_enabled}, drawableTrans);
        stateListDrawable.addState(StateSet.WILD_CARD, drawable);

        return stateListDrawable;
    }

    public static GradientDrawable createGradientDrawable(Context context, int color, boolean tinted, boolean applyButtonCorners, boolean applyContentCorners) {

        GradientDrawable drawable = new GradientDrawable();
        //set corner radius
        if (applyButtonCorners) {
            drawable.setCornerRadius(context.getResources().getDimension(R.dimen.button_radius));
        }

        if (applyContentCorners) {
            int radius = (int) context.getResources().getDimension(R.dimen.details_container_radius);
            // The array holds x/y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so only the bottom two corners are rounded. When both flags are set, this
            // replaces the uniform button radius.
            drawable.setCornerRadii(new float[] { 0 ,0 ,0, 0, radius, radius, radius, radius });
        }

        //set border
        drawable.setStroke((int) context.getResources().getDimension(R.dimen.button_stroke_width),color);

        // A tinted drawable is colored by DrawableCompat with the same color. Otherwise the fill
        // is 0, which is fully transparent, so only the stroke shows.
        if (tinted) {
            DrawableCompat.setTint(drawable,color);
        } else {
            drawable.setColor(0);
        }

        return drawable;
    }

    /**
     * Returns the global ColorStateList object for buttons.
     */
    public static ColorStateList getGlobalColorTintList(int color) {

        int dark = Utils.darkenColor(color);
        int trans = Utils.getColorWithAlpha(color,0.5f);

        // The first matching entry applies here too. Disabled is listed first, so a disabled view
        // that is pressed still gets the transparent shade.
        ColorStateList myList = new ColorStateList(
                new int[][] {
                        new int[] {-android.R.attr.state_enabled},
                        new int[] {android.R.attr.state_pressed},
                        new int[] {android.R.attr.state_enabled}
                },
                new int[] { trans, dark, color }
        );
        return myList;
    }

}
