package com.zenredor.commons;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import at.intros.api.models.ProfileEditingPermissionModel;

import com.google.gson.Gson;
import com.zenredor.App;
import com.zenredor.MainFragmentActivity;
import com.zenredor.commons.ext.ContextExtKt;
import com.zenredor.database.entity.container.ContainerEntity;
import com.zenredor.external.expofp.ExpoFPFragment;
import com.zenredor.ui.location.EnableLocationOptInFragment;
import com.zenredor.ui.webvew.WebViewFragment;
import com.zenredor.util.Properties;
import com.zenredor.util.UIUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

import javax.annotation.Nullable;

public class Utils {

    /**
     * Splits the email address and the subject out of a mailto link and opens a mail client.
     * This helper method should be used in combination with UIUtils.isEmailLink
     *
     * @param addressHrefHtml a mailto link, optionally followed by "?subject=..."
     */
    public static void openEmailClient(@Nullable Context context, String addressHrefHtml) {
        if (context != null) {
            String emailAddress = "";
            String subject = "";

            // Without "?subject=" the whole link stays in element 0 and the subject stays empty.
            // Only the text between the first and second marker is used as the subject.
            String[] emailAndSubject = addressHrefHtml.split("\\?subject=");

            try {
                if (emailAndSubject.length > 0) {
                    emailAddress = emailAndSubject[0];
                }

                if (emailAndSubject.length > 1) {
                    subject = emailAndSubject[1];
                }

                // cut the mailto: before the @ Address
                emailAddress = emailAddress.replace("mailto:", "");

            } catch (Exception e) {
                e.printStackTrace();
            }

            Intent mail = new Intent(Intent.ACTION_SENDTO);
            // The selector limits the chooser to apps that handle mailto:, while the ACTION_SEND
            // intent still carries the address and subject.
            mail.setData(Uri.parse("mailto:"));

            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
            email.putExtra(Intent.EXTRA_SUBJECT, subject);
            email.setSelector(mail);

            // Does nothing when the context is null.
            context.startActivity(Intent.createChooser(email, "Send mail..."));
        }
    }

    @Deprecated(forRemoval = true, since = "Please use this method with hasGotPermissions parameter")
    public static void openPageInFragment(String htmlValue, String pageTitle, String fragmentTag, boolean isClick2Connect) {
        Bundle bundle = new Bundle();
        bundle.putString("url", htmlValue);
        bundle.putString("title", pageTitle);

        if (isClick2Connect) {
            ExpoFPFragment fragment = new ExpoFPFragment();
            MainFragmentActivity.getInstance().addFragment(fragment, bundle, fragmentTag, "Right", "Right");
        } else {
            WebViewFragment fragment = new WebViewFragment();
            MainFragmentActivity.getInstance().addFragment(fragment, bundle, fragmentTag, "Right", "Right");
        }
    }

    /**
     * This helper method opens the link in a new fragment: the floor plan (after the location opt-in
     * if it should be shown) or an in-app web view.
     *
     * @param htmlValue      url that should be displayed in the web view
     * @param pageTitle      the title it should be displayed on top of the screen
     * @param fragmentTag    because we do a fragment transaction within the activity we can only do it with a tag
     * @param isClick2Connect If this is an click2connect activity open conference map,
     *                       if not open browser inside the app
     */
    public static void openPageInFragment(Context context, String htmlValue, String pageTitle, String fragmentTag, boolean isClick2Connect) {
        Bundle bundle = new Bundle();
        bundle.putString("url", htmlValue);
        bundle.putString("title", pageTitle);

        if (isClick2Connect) {
            // The opt-in screen gets its own arguments from newInstance, so the url/title bundle
            // is used only for the map and the web view.
            boolean hasGotPermissions = ContextExtKt.hasRequiredPermissions(
                    context, PermissionsUtilsKt.getFloorPlanPermissions()
            );

            if (shouldShowOptInPopUp(hasGotPermissions)) {
                Fragment fragment = EnableLocationOptInFragment.Companion.newInstance(htmlValue, pageTitle, fragmentTag);
                MainFragmentActivity.getInstance().addFragment(fragment, fragment.getArguments(), fragmentTag, "Right", "Right");
            } else {
                ExpoFPFragment fragment = new ExpoFPFragment();
                MainFragmentActivity.getInstance().addFragment(fragment, bundle, fragmentTag, "Right", "Right");
            }
        } else {
            WebViewFragment fragment = new WebViewFragment();
            MainFragmentActivity.getInstance().addFragment(fragment, bundle, fragmentTag, "Right", "Right");
        }
    }

    /**
     * This helper method opens email links in a mail client and web links in a page inside the app.
     *
     * @param context         the context used to start the mail client
     * @param htmlLink        The actual anchor tag link. Can be of any type. Doesn't check currently if the
     *                        anchor is with security vulnerabilities
     * @param title           what should be displayed in the page title
     * @param fragmentTag     the tag of the opened fragment
     * @param isClick2Connect if true, web links open the conference map instead of a web view
     */
    public static void handleLinkClicks(Context context, String htmlLink, String title, String fragmentTag, boolean isClick2Connect) {
        // Links that are neither email nor web are ignored.
        if (UIUtils.isEmailLink(htmlLink)) {
            openEmailClient(context, htmlLink);
        } else if (UIUtils.isWebLink(htmlLink)) {
            openPageInFragment(context, htmlLink, title, fragmentTag, isClick2Connect);
        }
    }

    public static int getColorWithAlpha(int color, float ratio) {
        // The ratio scales the existing alpha. For example, alpha 200 with ratio 0.5 gives 100.
        // Ratios above 1 can push it past 255.
        int alpha = Math.round(Color.alpha(color) * ratio);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha, red, green, blue);
    }

    public static int darkenColor(int color) {
        float blendRatio = 0.5f;

        // Blends halfway toward black. For example, 0xFFFF0000 gives roughly 0xFF800000, and alpha
        // is blended too.
        return ColorUtils.blendARGB(color, Color.BLACK, blendRatio);
    }

    public static int lightenColor(int color) {
        float blendRatio = 0.5f;

        return ColorUtils.blendARGB(color, Color.WHITE, blendRatio);
    }

    private static boolean shouldShowOptInPopUp(boolean hasGotPermissions) {
        // The popup is shown only if the feature is enabled, the permissions are missing, it
        // hasn't been shown before, and all three dates exist.
        if (!Properties.getInstance().isPelveVikEnabled()) return false;

        if (hasGotPermissions || App.getInstance().getSharedPrefs().getBoolean("IS_FLOOR_PLAN_OPT_IN_ALREADY_SHOWN", false))
            return false;
        Calendar dateToday = getCalendar(CALENDAR_TYPES.CalendarTypeToday);
        if (dateToday == null) return false;
        Calendar dateEventStarts = getCalendar(CALENDAR_TYPES.CalendarTypeEventStart);
        if (dateEventStarts == null) return false;
        Calendar dateEventEnds = getCalendar(CALENDAR_TYPES.CalendarTypeEventEnd);
        if (dateEventEnds == null) return false;

        // do not open Alert Dialog
        if (!isEventShowingInLessThanADayOrIsOver(dateToday, dateEventStarts, dateEventEnds)) {
            return false;
        }

        return true;
    }

    private enum CALENDAR_TYPES {
        CalendarTypeEventStart,
        CalendarTypeToday,
        CalendarTypeEventEnd
    }

    private static Calendar getCalendar(CALENDAR_TYPES dateType) {
        long timeInMillis = -1;
        ContainerEntity container = App.getInstance().getCurrentContainer();
        switch (dateType) {
            case CalendarTypeToday:
                // This value is already milliseconds, while the event dates are stored in seconds
                // and scaled by 1000 below.
                timeInMillis = System.currentTimeMillis();
                break;
            case CalendarTypeEventStart:
                if (container != null && container.getDateStart() != null) {
                    // Long.valueOf throws on a non-numeric date string, and nothing here catches
                    // it.
                    timeInMillis = Long.valueOf(container.getDateStart()) * 1000;
                }
                break;
            case CalendarTypeEventEnd:
                if (container != null && container.getDateEnd() != null) {
                    timeInMillis = Long.valueOf(container.getDateEnd()) * 1000;
                }
                break;
        }

        // -1 marks a missing container or date, so that date is returned as null.
        if (timeInMillis == -1) {
            return null;
        }
        Timestamp stamp = new Timestamp(timeInMillis);
        java.sql.Date date = new java.sql.Date(stamp.getTime());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTime());

        return calendar;
    }

    private static boolean isEventShowingInLessThanADayOrIsOver(Calendar dateToday, Calendar dateEventStarts, Calendar dateEventEnds) {
        // Shifting the start back one day opens the window 24 hours early. This mutates the
        // caller's Calendar.
        dateEventStarts.add(Calendar.DAY_OF_YEAR, -1);

        // True from a day before the start until the end, and after the end as well. It is false
        // only more than a day ahead or exactly at a boundary.
        return (dateToday.after(dateEventStarts) && dateToday.before(dateEventEnds)) ||
                dateToday.after(dateEventEnds);
    }

    public static ProfileEditingPermissionModel getProfileEditingPermissionModelFromSharedPref() {
        // An empty stored string makes Gson return null, so callers must handle null.
        return new Gson().fromJson(
                App.getInstance()
                        .getSharedPrefs()
                        .getString("enable_profile_editing_permission", ""),
                ProfileEditingPermissionModel.class
        );
    }
}
