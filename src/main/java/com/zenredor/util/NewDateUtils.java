/*
 * Turns Unix timestamps in seconds, Date pairs and "HH:mm" strings into display text for
 * notifications, chats, meetings, events and lead profiles. Two settings, a date-order key and a
 * 12/24-hour key, are stored on the shared instance from getInstance by init. Each method uses
 * them to pick a SimpleDateFormat pattern from one of the lookup maps through getTimeOrDateFormat.
 * Every public method builds a fresh formatter with the default locale, so no formatter is shared
 * between calls. The zone is either the device default or a caller-named zone applied by
 * formatDatedWithTimeZone, and init has to run before formatting for non-default settings to take
 * effect.
 */
package com.zenredor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class NewDateUtils {

    /**
     * Created lazily by getInstance; init changes this one object, so its settings apply to every
     * later caller.
     */
    private static NewDateUtils instance;

    public static NewDateUtils getInstance() {
        if (instance == null) {
            instance = new NewDateUtils();
        }
        return instance;
    }

    /**
     * Both arguments are compared against the CONFIG_* key strings with case ignored, for example
     * "MM/DD/YYYY" and "12 Hour". Any other value finds no pattern in the maps.
     */
    public void init(String dateFormat, String timeFormat) {
        configDateFormat = dateFormat;
        configTimeFormat = timeFormat;
    }

    /**
     * Defaults are the European date order and the 24-hour clock, the same strings Properties uses
     * as its own defaults.
     */
    private String configDateFormat = CONFIG_DATE_FORMAT_EURO;
    private String configTimeFormat = CONFIG_TIME_FORMAT_24;
    /**
     * These are lookup keys compared against the configured settings, not SimpleDateFormat
     * patterns.
     */
    public static final String CONFIG_DATE_FORMAT_EURO = "DD/MM/YYYY";
    private static final String CONFIG_DATE_FORMAT_US = "MM/DD/YYYY";
    private static final String CONFIG_DATE_FORMAT_ASIA = "YYYY/MM/DD";
    private static final String CONFIG_TIME_FORMAT_12 = "12 Hour";
    public static final String CONFIG_TIME_FORMAT_24 = "24 Hour";
    private static final String MEETING_DETAILS_DATE_FORMAT = "EEEE MMMM d";
    private static final String MEETING_HOMEFEED_DATE_FORMAT = "(dd MMMM)";

    /**
     * Each key joins the date key, the time key and the within-last-week flag as text:
     * "DD/MM/YYYY" + "24 Hour" + true gives "DD/MM/YYYY24 Hourtrue", which maps to a
     * weekday-and-time pattern. Recent entries use one pattern per clock for every date order.
     * Older entries put the day before the month only for the European order.
     */
    private final Map<String, String> NOTIFICATIONS_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_DATE_FORMAT_EURO + CONFIG_TIME_FORMAT_24 + true, "EEEE 'at' HH:mm");
        put(CONFIG_DATE_FORMAT_EURO + CONFIG_TIME_FORMAT_12 + true, "EEEE 'at' h:mm a");
        put(CONFIG_DATE_FORMAT_EURO + CONFIG_TIME_FORMAT_24 + false, "dd MMMM 'at' HH:mm");
        put(CONFIG_DATE_FORMAT_EURO + CONFIG_TIME_FORMAT_12 + false, "dd MMMM 'at' h:mm a");

        put(CONFIG_DATE_FORMAT_US + CONFIG_TIME_FORMAT_24 + true, "EEEE 'at' HH:mm");
        put(CONFIG_DATE_FORMAT_US + CONFIG_TIME_FORMAT_12 + true, "EEEE 'at' h:mm a");
        put(CONFIG_DATE_FORMAT_US + CONFIG_TIME_FORMAT_24 + false, "MMMM dd 'at' HH:mm");
        put(CONFIG_DATE_FORMAT_US + CONFIG_TIME_FORMAT_12 + false, "MMMM dd 'at' h:mm a");

        put(CONFIG_DATE_FORMAT_ASIA + CONFIG_TIME_FORMAT_24 + true, "EEEE 'at' HH:mm");
        put(CONFIG_DATE_FORMAT_ASIA + CONFIG_TIME_FORMAT_12 + true, "EEEE 'at' h:mm a");
        put(CONFIG_DATE_FORMAT_ASIA + CONFIG_TIME_FORMAT_24 + false, "MMMM dd 'at' HH:mm");
        put(CONFIG_DATE_FORMAT_ASIA + CONFIG_TIME_FORMAT_12 + false, "MMMM dd 'at' h:mm a");
    }};

    /**
     * Keyed by the time setting plus the today flag. Today shows only the time; otherwise a short
     * day and month are shown, and their order follows the clock setting rather than the date
     * setting.
     */
    private final Map<String, String> CHAT_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_TIME_FORMAT_24 + true, "HH:mm");
        put(CONFIG_TIME_FORMAT_12 + true, "h:mm a");
        put(CONFIG_TIME_FORMAT_24 + false, "dd MMM");
        put(CONFIG_TIME_FORMAT_12 + false, "MMM dd");
    }};

    private final Map<String, String> CHAT_MEETING_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_TIME_FORMAT_24, "HH:mm EEEE MMMM dd");
        put(CONFIG_TIME_FORMAT_12, "h:mm a EEEE MMMM dd");
    }};

    private final Map<String, String> EVENT_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_TIME_FORMAT_24, "HH:mm");
        put(CONFIG_TIME_FORMAT_12, "h:mm");
    }};


    private final Map<String, String> GENERIC_TIME_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_TIME_FORMAT_24, "HH:mm");
        put(CONFIG_TIME_FORMAT_12, "h:mm a");
    }};

    /**
     * Field order mirrors the date key, so US gives "MM-dd-yyyy" and the Asian order gives
     * "yyyy-MM-dd".
     */
    private final Map<String, String> CREATE_MEETING_DATE_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_DATE_FORMAT_US, "MM-dd-yyyy");
        put(CONFIG_DATE_FORMAT_EURO, "dd-MM-yyyy");
        put(CONFIG_DATE_FORMAT_ASIA, "yyyy-MM-dd");
    }};

    private final Map<String, String> MEETING_LIST_DATE_LIST_FORMATS = new HashMap<String, String>() {{
        // The quoted newline puts the month abbreviation and the day number on separate lines,
        // with the month first only for US.
        put(CONFIG_DATE_FORMAT_US, "MMM'\n'd");
        put(CONFIG_DATE_FORMAT_EURO, "d'\n'MMM");
        put(CONFIG_DATE_FORMAT_ASIA, "d'\n'MMM");
    }};

    private final Map<String, String> HOMEFEED_MEETING_DATE_LIST_FORMATS = new HashMap<String, String>() {{
        put(CONFIG_DATE_FORMAT_US, "MMMM' 'd");
        put(CONFIG_DATE_FORMAT_EURO, "d' 'MMMM");
        put(CONFIG_DATE_FORMAT_ASIA, "d' 'MMMM");
    }};

    private final Map<String, String> PROFILE_LEADS_TIME_FORMAT = new HashMap<String, String>() {{
        put(CONFIG_TIME_FORMAT_24, "HH:mm, MMM d");
        put(CONFIG_TIME_FORMAT_12, "h:mm a, MMM d");
    }};

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Date, so 1,000 s becomes 1,000,000
     * ms. Formatting uses the device's default zone.
     */
    public String formatNotificationsDate(long timestamp, boolean isWithinLastWeek) {
        String formatString = getTimeOrDateFormat(NOTIFICATIONS_LIST_FORMATS, configDateFormat + configTimeFormat + isWithinLastWeek);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(new Date(timestamp * 1000L));
    }

    /**
     * With isToday true only the time is shown; with false only the date part from
     * CHAT_LIST_FORMATS is shown.
     */
    public String formatChatTime(long timestamp, boolean isToday) {
        String formatString = getTimeOrDateFormat(CHAT_LIST_FORMATS, configTimeFormat + isToday);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(new Date(timestamp * 1000L));
    }

    /**
     * The zone comes from the timezone ID string, resolved by formatDatedWithTimeZone.
     */
    public String formatTime(long timestamp, String timezone) {
        String formatString = getTimeOrDateFormat(GENERIC_TIME_LIST_FORMATS, configTimeFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timezone);
    }

    /**
     * Both times and the trailing "(dd MMMM)" date part use the given zone.
     */
    public String formatHomefeedMeetingTime(Date fromDate, Date toDate, TimeZone timeZone) {
        // With the 24-hour setting the output looks like "09:00 - 10:30 (05 March)". The date part
        // is taken from fromDate only, so a range that crosses midnight still shows the start day.
        String formatString = getTimeOrDateFormat(GENERIC_TIME_LIST_FORMATS, configTimeFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        formatter.setTimeZone(timeZone);
        SimpleDateFormat dateFormatter = new SimpleDateFormat(MEETING_HOMEFEED_DATE_FORMAT, Locale.getDefault());
        dateFormatter.setTimeZone(timeZone);
        return formatter.format(new Date(fromDate.getTime())) + " - " + formatter.format(new Date(toDate.getTime())) + " " + dateFormatter.format(new Date(fromDate.getTime()));
    }

    public String formatChatMeetingTime(long timestamp, String timezone) {
        String formatString = getTimeOrDateFormat(CHAT_MEETING_LIST_FORMATS, configTimeFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timezone);
    }

    public String formatEventListTime(long timestamp, String timezone) {
        String formatString = getTimeOrDateFormat(EVENT_LIST_FORMATS, configTimeFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timezone);
    }

    /**
     * The input has to be 24-hour "HH:mm": "14:05" becomes "2:05 PM" under the 12-hour setting,
     * with the AM/PM text following the locale. An unparseable string falls back to the current
     * time instead of failing.
     */
    public String formatTime(String time) {
        String formatString = getTimeOrDateFormat(GENERIC_TIME_LIST_FORMATS, configTimeFormat);
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(formatString, Locale.getDefault());
        Date date = null;
        try {
            date = inputFormat.parse(time);
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }
        if (date == null) date = new Date();
        return outputFormat.format(date);
    }

    public String formatMeetingListDate(long timestamp, String timezone) {
        String formatString = getTimeOrDateFormat(MEETING_LIST_DATE_LIST_FORMATS, configDateFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timezone);
    }

    public String formatHomefeedMeetingListDate(long timestamp, String timezone) {
        String formatString = getTimeOrDateFormat(HOMEFEED_MEETING_DATE_LIST_FORMATS, configDateFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timezone);
    }

    /**
     * This overload leaves the formatter in its default zone, while the overload below applies a
     * named zone.
     */
    public String formatCreateMeetingDate(long timestamp) {
        String formatString = getTimeOrDateFormat(CREATE_MEETING_DATE_LIST_FORMATS, configDateFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatter.format(new Date(timestamp * 1000L));
    }

    public String formatCreateMeetingDate(long timestamp, String timeZone) {
        String formatString = getTimeOrDateFormat(CREATE_MEETING_DATE_LIST_FORMATS, configDateFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timeZone);
    }

    /**
     * The pattern is fixed and does not depend on the configured date or time setting.
     */
    public String formatMeetingDetailsDate(long timestamp, String timeZone) {
        SimpleDateFormat formatter = new SimpleDateFormat(MEETING_DETAILS_DATE_FORMAT, Locale.getDefault());
        return formatDatedWithTimeZone(formatter, timestamp, timeZone);
    }

    /**
     * Scans every key with a case-insensitive comparison instead of a direct get, so "24 hour"
     * still matches. The cost is linear in map size, at most twelve entries here. Returns an empty
     * pattern when no key matches.
     */
    private String getTimeOrDateFormat(Map<String, String> formats, String key) {
        for (String formatKey : formats.keySet()) {
            if (formatKey.equalsIgnoreCase(key)) {
                return formats.get(formatKey);
            }
        }
        return "";
    }

    /**
     * Time followed by a short month and day, for example "14:05, Mar 5" with the 24-hour setting,
     * in the device zone.
     */
    public String formatLeadsProfileTime(long timestamp) {
        String formatString = getTimeOrDateFormat(PROFILE_LEADS_TIME_FORMAT, configTimeFormat);
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(new Date(timestamp * 1000L));
    }

    /**
     * Starts from the device zone and replaces it with the named one. TimeZone.getTimeZone maps an
     * unknown ID to GMT rather than throwing, so the catch keeps the default only when the lookup
     * itself throws.
     */
    private String formatDatedWithTimeZone(SimpleDateFormat formatter, long timestamp, String timezone) {
        TimeZone timeZone = TimeZone.getDefault();
        try {
            timeZone = TimeZone.getTimeZone(timezone);
        } catch (Exception e) {
            e.printStackTrace();
        }
        formatter.setTimeZone(timeZone);
        return formatter.format(new Date(timestamp * 1000L));
    }
}
