/*
 * Applies the app's global color, read from Properties, to views, drawables, text and scrollbars,
 * and gathers small display helpers: icon loading, dp conversion, color lightening, HTML text, a
 * cached screen width, balloon tooltips and link checks. Tinting happens in three ways: tint
 * lists, SRC_ATOP color filters on mutated drawables, and reflection into hidden scrollbar members
 * on platforms below Android Q. ColorStateListBuilder collects state and color pairs in order and
 * turns them into ColorStateList objects. The tint helpers read the global color each time they
 * are called rather than caching it. The only shared state is the screen width, which stays 0
 * until updateScreenWidth runs with an Activity.
 */
package com.zenredor.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import at.intros.api.models.EventProgramItem;

import com.zenredor.App;
import com.zenredor.R;
import com.zenredor.commons.GlideUtils;
import com.zenredor.commons.ImageTransformType;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class UIUtils {

    /**
     * Last width in pixels stored by updateScreenWidth; 0 until the first successful call, and
     * kept unchanged when a later call fails.
     */
    private static int screenWidth;

    /**
     * An empty or null URL shows the given local resource untransformed; otherwise the remote
     * image is loaded cropped to a circle.
     */
    public static void loadCommunityIcon(ImageView imageView, String iconUrl, int avatarResourceId) {
        if (TextUtils.isEmpty(iconUrl)) {
            GlideUtils.loadImage(imageView, avatarResourceId, ImageTransformType.NONE, true);
        } else {
            // The allowed set keeps URL structure such as ':', '/', '?', '=', '&' and '%'
            // unencoded, so an already escaped URL is not escaped twice, while characters such as
            // spaces become %20.
            String url = Uri.encode(iconUrl, "@#&=*+-_.,:!?()/~\'%");
            GlideUtils.loadImage(imageView, url, ImageTransformType.CIRCLE, true);
        }
    }

    /**
     * Uses the grey circle shape as the placeholder when no icon URL is given.
     */
    public static void loadCommunityIcon(ImageView imageView, String iconUrl) {
        loadCommunityIcon(imageView, iconUrl, R.drawable.shape_circle_grey);
    }

    /**
     * Uses the system display density and truncates toward zero, e.g. 10dp at density 2.625 gives
     * 26.25 and returns 26.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * ColorStateList picks the first matching row, and every state is either enabled or not
     * enabled, so the first two rows match every state and the list always resolves to the global
     * color.
     */
    public static ColorStateList getGlobalColorTintList() {
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}, new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_pressed}};

        int[] colors = new int[]{Properties.getInstance().getGlobalColor(), Properties.getInstance().getGlobalColor(), Properties.getInstance().getGlobalColor(), Properties.getInstance().getGlobalColor()};

        return new ColorStateList(states, colors);
    }

    /**
     * The first two rows match every state between them, so enabled text is text_dark and disabled
     * text takes the global color; the later rows are never reached.
     */
    public static ColorStateList getTextGlobalColorList() {
        int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}, new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_pressed}};

        int[] colors = new int[]{App.getInstance().getResources().getColor(R.color.text_dark), Properties.getInstance().getGlobalColor(), App.getInstance().getResources().getColor(R.color.text_dark), App.getInstance().getResources().getColor(R.color.text_dark)};

        return new ColorStateList(states, colors);
    }

    /**
     * The empty state array goes last because it matches any state; checked views get white, all
     * others the global color.
     */
    public static ColorStateList getTextGlobalAndWhiteColorList() {
        ColorStateListBuilder colorStateListBuilder = new ColorStateListBuilder();
        colorStateListBuilder.addState(new int[]{android.R.attr.state_checked}, Color.WHITE)
                .addState(new int[]{}, Properties.getInstance().getGlobalColor());
        return colorStateListBuilder.build();
    }

    /**
     * Enabled views show the global color; the empty fallback row gives every other state
     * text_grey.
     */
    public static ColorStateList getTextGlobalToGreyColorList() {
        ColorStateListBuilder colorStateListBuilder = new ColorStateListBuilder();
        colorStateListBuilder.addState(new int[]{android.R.attr.state_enabled}, Properties.getInstance().getGlobalColor())
                .addState(new int[]{}, ContextCompat.getColor(App.getInstance(), R.color.text_grey));
        return colorStateListBuilder.build();
    }

    public static void setCompoundDrawablesGlobalTint(TextView textView) {
        setCompoundDrawablesGlobalTint(textView, false);
    }

    /**
     * Covers the left, top, right and bottom compound drawables, skipping empty slots; LIGHTEN
     * keeps the lighter of tint and drawable per channel instead of replacing the drawable's
     * color.
     */
    public static void setCompoundDrawablesGlobalTint(TextView textView, boolean lighten) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setTint(Properties.getInstance().getGlobalColor());
                if (lighten) {
                    drawable.setTintMode(PorterDuff.Mode.LIGHTEN);
                }
            }
        }
    }

    public static void setDrawableGlobalTint(View view) {
        setDrawableGlobalTint(view, false);
    }

    /**
     * Sets a tint list, so the global color applies in every state, as getGlobalColorTintList
     * shows.
     */
    public static void setImageGlobalTint(ImageView imageView) {
        imageView.setImageTintList(getGlobalColorTintList());
    }

    public static void setButtonTextColorGlobalColor(Button button) {
        button.setTextColor(Properties.getInstance().getGlobalColor());
    }

    /**
     * Requires the ImageView to already hold a drawable; mutate gives this view its own drawable
     * state so other views using the same resource keep their color.
     */
    public static void setImageTint(ImageView imageView, int tintColor) {
        Drawable drawable = imageView.getDrawable().mutate();
        drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Clears only the color filter that setImageTint sets; a tint list set by setImageGlobalTint
     * is not affected.
     */
    public static void removeImageTint(ImageView imageView) {
        Drawable drawable = imageView.getDrawable().mutate();
        drawable.setColorFilter(null);
        imageView.setImageDrawable(drawable);
    }

    public static void setDrawableGlobalTint(View view, boolean lighten) {
        view.setBackgroundTintList(getGlobalColorTintList());
        if (lighten) {
            view.setBackgroundTintMode(PorterDuff.Mode.LIGHTEN);
        }
    }

    /**
     * Uses the relative slots (start, top, end, bottom) and a color filter rather than a tint, so
     * it reaches drawables set as start or end.
     */
    public static void setTextViewDrawableColor(TextView textView) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                drawable.setColorFilter(Properties.getInstance().getGlobalColor(), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Views without a background are left unchanged; the background is mutated first so the filter
     * doesn't spread to other views sharing it.
     */
    public static void setBackgroundDrawableGlobalTint(View view) {
        Drawable mDrawable = view.getBackground();

        if (mDrawable == null) {
            return;
        }

        mDrawable = mDrawable.mutate();
        mDrawable.setColorFilter(Properties.getInstance().getGlobalColor(), PorterDuff.Mode.SRC_ATOP);

        view.setBackground(mDrawable);
    }

    public static void setBackgroundDrawableTint(View view, int tint) {
        Drawable mDrawable = view.getBackground();

        if (mDrawable == null) {
            return;
        }

        mDrawable = mDrawable.mutate();
        mDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);

        view.setBackground(mDrawable);
    }

    /**
     * Only GradientDrawable backgrounds change: their border becomes a 1dp global-color stroke
     * while the fill stays as it was; other background types are ignored.
     */
    public static void setBackgroundDrawableSpecialGlobalTint(View view) {
        Drawable mDrawable = view.getBackground();
        if (mDrawable instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) mDrawable;
            drawable.setStroke(dpToPx(1), Properties.getInstance().getGlobalColor());
        }
    }

    public static void setProgressBackgroundGlobalTintAPI21(ProgressBar progressBar) {
        setProgressBackgroundGlobalTintAPI21(progressBar, Properties.getInstance().getGlobalColor());
    }

    /**
     * Works only on a LayerDrawable with at least three layers; layers 0 and 2 get the tint and
     * layer 1 is left as is, while any other progress drawable is untouched.
     */
    public static void setProgressBackgroundGlobalTintAPI21(ProgressBar progressBar, int tint) {
        if (progressBar.getProgressDrawable() instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
            if (layerDrawable.getNumberOfLayers() >= 3) {
                Drawable backgroundDrawable = layerDrawable.getDrawable(0);
                if (backgroundDrawable != null) {
                    backgroundDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
                }
                Drawable progressDrawable = layerDrawable.getDrawable(2);
                if (progressDrawable != null) {
                    progressDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    /**
     * Expects a LayerDrawable with at least two layers; only the layer at index 1 is filtered.
     */
    public static void setDrawableLayer1GlobalTint(LayerDrawable layerDrawable) {
        Drawable mDrawable = layerDrawable.getDrawable(1);
        if (mDrawable != null) {
            mDrawable.setColorFilter(Properties.getInstance().getGlobalColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static void setDrawableGlobalTint(Drawable drawable) {
        setDrawableTint(drawable, Properties.getInstance().getGlobalColor());
    }

    /**
     * Sets the global tint first and then a SRC_ATOP filter with the given color on the same
     * drawable.
     */
    public static void setDrawableTint(Drawable drawable, int tint) {
        setDrawableGlobalTint(drawable, false);
        drawable.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
    }

    public static void setCheckboxGlobalTint(CheckBox checkBox) {
        setCheckboxTint(checkBox, Properties.getInstance().getGlobalColor());
    }

    /**
     * ColorStateList.valueOf gives the same color for every state, so checked and unchecked boxes
     * match.
     */
    public static void setCheckboxTint(CheckBox checkBox, int tint) {
        checkBox.setButtonTintList(ColorStateList.valueOf(tint));
    }

    public static void setDrawableGlobalTint(Drawable drawable, boolean lighten) {
        drawable.setTint(Properties.getInstance().getGlobalColor());
        if (lighten) {
            drawable.setTintMode(PorterDuff.Mode.LIGHTEN);
        }
    }

    /**
     * Reaches the hidden scroll cache, its scrollbar and its setVerticalThumbDrawable method, then
     * sets a globally tinted scroll_tintable thumb. There is no API-level branch here; any
     * reflection failure is caught and printed, and the thumb stays as it was.
     */
    public static void setListGlobalTint(ListView listView) {
        try {
            Field mScrollCacheField = View.class.getDeclaredField("mScrollCache");
            mScrollCacheField.setAccessible(true);
            Object mScrollCache = mScrollCacheField.get(listView);

            Field scrollBarField = mScrollCache.getClass().getDeclaredField("scrollBar");
            scrollBarField.setAccessible(true);
            Object scrollBar = scrollBarField.get(mScrollCache);

            Method method = scrollBar.getClass().getDeclaredMethod("setVerticalThumbDrawable", Drawable.class);
            method.setAccessible(true);

            Drawable thumbDrawable = App.getInstance().getResources().getDrawable(R.drawable.scroll_tintable);
            setDrawableGlobalTint(thumbDrawable);
            method.invoke(scrollBar, thumbDrawable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setListGlobalTint(ScrollView scrollView) {
        setListTint(scrollView, Properties.getInstance().getGlobalColor());
    }

    /**
     * Below Android Q the hidden members are used as for ListView, with scroll_tintable tinted by
     * the given color; from Q on the public API sets a plain ColorDrawable thumb instead.
     */
    public static void setListTint(ScrollView scrollView, int tint) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                Field mScrollCacheField = View.class.getDeclaredField("mScrollCache");
                mScrollCacheField.setAccessible(true);
                Object mScrollCache = mScrollCacheField.get(scrollView);

                Field scrollBarField = mScrollCache.getClass().getDeclaredField("scrollBar");
                scrollBarField.setAccessible(true);
                Object scrollBar = scrollBarField.get(mScrollCache);

                Method method = scrollBar.getClass().getDeclaredMethod("setVerticalThumbDrawable", Drawable.class);
                method.setAccessible(true);

                Drawable thumbDrawable = App.getInstance().getResources().getDrawable(R.drawable.scroll_tintable);
                setDrawableTint(thumbDrawable, tint);
                method.invoke(scrollBar, thumbDrawable);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // API 29 and later
            scrollView.setVerticalScrollbarThumbDrawable(new ColorDrawable(tint));
        }
    }

    public static void setTextViewGlobalTextColor(TextView textView) {
        textView.setTextColor(Properties.getInstance().getGlobalColor());
    }

    /**
     * Falls back to the global color when the item is null, its color is empty, or
     * Color.parseColor rejects it; e.g. "#FF0000" gives opaque red.
     */
    public static int getTrackColor(EventProgramItem eventProgramItem) {
        if (eventProgramItem == null) {
            return Properties.getInstance().getGlobalColor();
        }

        int track = Properties.getInstance().getGlobalColor();

        if (!TextUtils.isEmpty(eventProgramItem.getColor())) {
            try {
                track = Color.parseColor(eventProgramItem.getColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return track;
    }

    /**
     * Each RGB channel is scaled by (1 + fraction) and capped at 255, with alpha kept; e.g.
     * fraction 0.2 turns red 200 into 240 and 230 into 255 (276 capped), while a channel at 0
     * stays 0.
     */
    public static int lighten(final int color, final double fraction) {
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        final int nRed = lightenColor(red, fraction);
        final int nGreen = lightenColor(green, fraction);
        final int nBlue = lightenColor(blue, fraction);
        return Color.argb(Color.alpha(color), nRed, nGreen, nBlue);
    }

    private static int lightenColor(int color, double fraction) {
        // Truncates toward zero, so 100 with fraction 0.25 gives 125 exactly and 101 gives 126
        // (from 126.25).
        return (int) Math.min(color + (color * fraction), 255);
    }

    /**
     * Null or empty input yields an empty Spanned rather than failing.
     */
    public static Spanned fromHtml(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        // HTML parsing folds raw newlines into spaces, so they are turned into <br /> tags first
        // to keep the line breaks.
        text = text.replace("\n", "<br />");

        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Reads the activity's default display metrics; on any failure the earlier cached width is
     * kept.
     */
    public static void updateScreenWidth(Activity activity) {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 if updateScreenWidth has never succeeded.
     */
    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void showBalloonPopup(String msg, View anchor, Context context) {
        // -1 means no width ratio, leaving the balloon's default width.
        showBalloonPopup(msg, anchor, context, -1);
    }

    /**
     * Shows msg as HTML in a fading tooltip under the anchor, with a top arrow centered on the
     * anchor; a width above 0 is passed to setWidthRatio, and 0 or below keeps the default width.
     */
    public static void showBalloonPopup(String msg, View anchor, Context context, float width) {
        Balloon.Builder builder = new Balloon.Builder(context)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowPosition(0.5f)
                .setTextGravity(Gravity.LEFT)
                .setTextTypeface(App.latoRegular)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(15f)
                .setCornerRadius(4f)
                .setAlpha(0.9f)
                .setText(msg)
                .setTextColor(
                        ContextCompat.getColor(context, R.color.white))
                .setTextIsHtml(true)
                .setBackgroundColor(
                        ContextCompat.getColor(context, R.color.greyish_purple))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setPadding(12);
        if (width > 0) {
            builder.setWidthRatio(width);
        }

        Balloon balloon = builder.build();

        balloon.showAlignBottom(anchor);
    }

    /**
     * Checks case-insensitively, so "MAILTO:someone" counts; null or empty returns false.
     */
    public static boolean isEmailLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        return link.toLowerCase().startsWith("mailto:");
    }

    /**
     * Any space disqualifies the string; otherwise it must start with http: or https: in any
     * letter case, and nothing after the scheme is checked.
     */
    public static boolean isWebLink(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        if (link.contains(" ")) {
            return false;
        }

        return link.toLowerCase().startsWith("http:") || link.toLowerCase().startsWith("https:");
    }

    /**
     * Builds a ColorStateList from state and color pairs in the order they were added; since
     * lookup takes the first match, a catch-all empty state must be added last.
     */
    private static class ColorStateListBuilder {

        /**
         * Parallel to states: the color at each index belongs to the state array at the same
         * index.
         */
        final List<Integer> colors = new ArrayList<>();
        final List<int[]> states = new ArrayList<>();

        public ColorStateListBuilder addState(int[] state, int color) {
            states.add(state);
            colors.add(color);
            return this;
        }

        public ColorStateList build() {
            return new ColorStateList(convertToTwoDimensionalIntArray(states), convertToIntArray(colors));
        }

        private int[][] convertToTwoDimensionalIntArray(List<int[]> in) {
            // Each placeholder row of length 1 is replaced by the caller's own array, so an empty
            // state array stays empty and matches any state.
            int[][] ret = new int[in.size()][1];
            int i = 0;
            for (int[] c : in) {
                ret[i] = c;
                i++;
            }
            return ret;
        }

        /**
         * Unboxes each color in order; the list holds only values passed as int by addState, so
         * none is null.
         */
        private int[] convertToIntArray(List<Integer> in) {
            int[] ret = new int[in.size()];
            int i = 0;
            for (Integer c : in) {
                ret[i] = c;
                i++;
            }
            return ret;
        }
    }
}
