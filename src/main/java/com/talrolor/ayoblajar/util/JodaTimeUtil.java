/*
 * Shared date and time helper over Joda-Time, created lazily as a single instance whose
 * constructor makes the device time zone the Joda default. Its dateFormat and timeFormat fields,
 * joined with a space, form the pattern that most methods parse and print with, so setDateFormat
 * and setTimeFormat change the output for every caller at once. Parsing goes through toDateTime,
 * whose result feeds the relative labels of getFormattedDateByDayString and getTimeDiffInString.
 * trim12AMFromDateString strips a midnight time from printed text.
 */
package com.talrolor.ayoblajar.util;

import android.text.TextUtils;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

public class JodaTimeUtil {

    private static JodaTimeUtil instance;

    String dateFormat = "yyyy-MM-dd";
    String timeFormat = "hh:mm a";
    String displayDateFormat = "dd/MM/yyyy";
    String displayTimeFormat = "hh:mm a";

    private JodaTimeUtil() {
        String timezoneId = Calendar.getInstance().getTimeZone().getID();
        Timber.d("System TimeZone ID :" + timezoneId);
        // Sets the process-wide Joda default zone, which every later new DateTime() in the app
        // uses.
        DateTimeZone.setDefault(DateTimeZone.forID(timezoneId));
    }

    public static JodaTimeUtil getInstance() {
        if (instance == null) {
            instance = new JodaTimeUtil();
        }
        return instance;
    }

    public void setDateTimeZone(String timeID) {
        // Has the same global effect as the constructor; an unknown id makes forID throw
        // IllegalArgumentException.
        DateTimeZone.setDefault(DateTimeZone.forID(timeID));
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public DateTime today() {
        return new DateTime();
    }

    public String toDateString(DateTime dt) {
        return DateTimeFormat.forPattern(dateFormat).print(dt);
    }

    public String toDateString(DateTime dt, String format) {
        return DateTimeFormat.forPattern(format).print(dt);
    }

    public String toTimeString(DateTime dt) {
        return DateTimeFormat.forPattern(timeFormat).print(dt);
    }

    /**
     * Tries the combined date and time pattern first, then the date alone; if the date alone also
     * fails, that exception reaches the caller.
     */
    public DateTime toDateTime(String dateTime1) {
        String pattern = dateFormat + " " + timeFormat;
        DateTime d;
        try {
            d = DateTimeFormat.forPattern(pattern).parseDateTime(dateTime1);
        } catch (Exception ex) {
            // fall back to date only
            d = DateTimeFormat.forPattern(dateFormat).parseDateTime(dateTime1);
        }
        return d;
    }

    public DateTime toDate(String dateTime1, String dateTimeFormat) {
        DateTime d;
        try {
            d = DateTimeFormat.forPattern(dateTimeFormat).parseDateTime(dateTime1);
        } catch (Exception ex) {
            d = DateTimeFormat.forPattern(dateTimeFormat).parseDateTime(dateTime1);
        }
        return d;
    }

    /**
     * method to convert unix timestamp (in seconds) to string
     */

    public String getUnixTimeStampToString(long timestamp) {
        String date = "";
        // Converts seconds to milliseconds, so 90 becomes 90000; the result is printed in the
        // default zone with the combined pattern.
        DateTime dt = new DateTime(timestamp * 1000L); // *1000 is to convert seconds to milliseconds
        String pattern = dateFormat + " " + timeFormat;
        date = DateTimeFormat.forPattern(pattern).print(dt);
        return date;
    }


    public DateTime toDateTime(int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, as from Calendar, so 0 becomes Joda's month 1; the time is
        // midnight in the default zone.
        return new DateTime(year, (monthOfYear + 1), dayOfMonth, 0, 0);
    }

    public String toString(DateTime dt) {
        String pattern = dateFormat + " " + timeFormat;
        String datetime = DateTimeFormat.forPattern(pattern).print(dt);
        // A midnight value prints as the date only, because the trimming step removes the " 12:00
        // AM" suffix.
        return trim12AMFromDateString(datetime);
    }

    public String toString(DateTime dt, String dateFormat) {
        // The parameter shadows the field, so the given date pattern applies to this call only,
        // and timeFormat is still appended.
        String pattern = dateFormat + " " + timeFormat;
        String datetime = DateTimeFormat.forPattern(pattern).print(dt);
        return trim12AMFromDateString(datetime);
    }


    public DateTime fromISODateString(String dateStr) {
        // Parses the string as ISO-8601 and expresses the result in the current default zone.
        return new DateTime(dateStr, DateTimeZone.getDefault());
    }


    public String fromISODateStrToString(String dateStr, String pattern) {
        String convertedDateStr = "";
        try {
            DateTime dateTime = new DateTime(dateStr);
            DateTimeFormatter formatter = DateTimeFormat.forPattern(displayDateFormat);
            // A null or empty pattern keeps displayDateFormat; any parse or format error returns
            // "".
            if (!TextUtils.isEmpty(pattern))
                formatter = DateTimeFormat.forPattern(pattern);
            convertedDateStr = formatter.print(dateTime);
        } catch (Exception ex) {
        }
        return convertedDateStr;
    }

    public String convertDateFormat(String dateStr) {
        String convertedDate = "";
        try {
            // The input must match the current combined pattern or the date alone; anything else
            // returns "".
            DateTime dateTime = toDateTime(dateStr);
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(displayDateFormat);
            convertedDate = dateTimeFormatter.print(dateTime);
        } catch (Exception ex) {
        }
        return convertedDate;
    }

    public String getFormattedDateByDayString(String otherDateString) {
        String result = "";

        String pattern = dateFormat + " " + timeFormat;
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern(pattern);

        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern(timeFormat);
        DateTime otherDate = toDateTime(otherDateString);

        // Comparing start-of-day values ignores the time part, so any time on the same calendar
        // day counts as today.
        DateTime goodOtherDate = otherDate.withTimeAtStartOfDay();

        DateTime today = new DateTime();
        DateTime goodToday = today.withTimeAtStartOfDay();
        DateTime tommorow = goodToday.plusDays(1).withTimeAtStartOfDay();
        DateTime yesterday = goodToday.minusDays(1).withTimeAtStartOfDay();

        if (goodOtherDate.equals(goodToday)) {
            result = "Today at " + timeFormatter.print(otherDate);
            // Example: a time of 12:00 AM today gives "Today at 12:00 AM", which the trim reduces
            // to "Today".
            return trim12AMFromDateString(result);
        }

        if (goodOtherDate.equals(tommorow)) {
            result = "Tomorrow at " + timeFormatter.print(otherDate);
            return trim12AMFromDateString(result);
        }

        if (goodOtherDate.equals(yesterday)) {
            result = "Yesterday at " + timeFormatter.print(otherDate);
            return trim12AMFromDateString(result);
        }

        // Same-year dates and older ones both print the full combined pattern; a string that fails
        // toDateTime throws out of this method.
        if (goodOtherDate.getYear() == goodToday.getYear()) {
            result = dateFormatter.print(otherDate);
            return trim12AMFromDateString(result);
        }
        //not this year so use whole date
        result = dateFormatter.print(otherDate);
        return trim12AMFromDateString(result);
    }


    public String singularPluralFromNumber(int iValue, String strBase) {
        // Only counts above one get the "s": 1 stays "day", 2 becomes "days", and 0 or a negative
        // count stays singular.
        if (iValue > 1) {
            strBase += "s";
        }
        return strBase;
    }


    public String getTimeDiffInString(String timeStr, boolean isISODate, String preFix, String suffix) {
        String result = "";
        try {
            DateTime currentTime = new DateTime();
            DateTime oldTime;

            if (isISODate) {
                // The ISO path expects the full form, with milliseconds and offset, that
                // ISODateTimeFormat.dateTime parses.
                DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
                oldTime = formatter.parseDateTime(timeStr);
            } else {
                oldTime = toDateTime(timeStr);
            }

            int numDays = 0;
            int numHours = 0;
            int numMinutes = 0;
            numDays = Days.daysBetween(oldTime, currentTime).getDays();

            // The largest unit with a positive whole count wins. A time 90 minutes ago has 0 days
            // and 1 hour, giving preFix + "1 hour " + suffix. preFix sits directly before the
            // number, so callers supply their own space.
            if (numDays > 0) {
                result = String.format("%s%d %s %s", preFix, numDays, singularPluralFromNumber(numDays, "day"), suffix);// 1+ days ago
            } else {
                numHours = Hours.hoursBetween(oldTime, currentTime).getHours();
                if (numHours > 0)
                    result = String.format("%s%d %s %s", preFix, numHours, singularPluralFromNumber(numHours, "hour"), suffix);// 1+ hours ago
                else {
                    numMinutes = Minutes.minutesBetween(oldTime, currentTime).getMinutes();
                    if (numMinutes > 0)// 1+ minutes ago
                        result = String.format("%s%d %s %s", preFix, numMinutes, singularPluralFromNumber(numMinutes, "minute"), suffix);
                    else {// a few seconds ago
                        // Times less than a minute ago, and times in the future, land here because
                        // every count is zero or negative.
                        result = String.format("%s%s %s %s", preFix, "few", "seconds", suffix);
                    }
                }
            }
        } catch (Exception ex) {
            // A parse failure is printed, and the method returns "".
            ex.printStackTrace();
        }
        return result;
    }

    public int getTimeDiffInDays(String timeStr, boolean isISODate) {
        DateTime oldTime;
        DateTime currentTime = new DateTime();

        if (isISODate) {
            DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
            oldTime = formatter.parseDateTime(timeStr);
        } else {
            oldTime = toDateTime(timeStr);
        }

        // The span runs from now to oldTime, so a future time gives a positive day count and a
        // past one a negative count; parse errors are not caught here.
        return Days.daysBetween(new DateTime(), oldTime).getDays();
    }

    private String trim12AMFromDateString(String datetime) {
        // The " at" form is checked first, so "Today at 12:00 AM" loses the " at" as well instead
        // of leaving a dangling word; only one of the three forms is handled per call.
        if (datetime.contains(" at 12:00 AM")) {
            datetime = datetime.replace(" at 12:00 AM", "");
        } else if (datetime.contains(" 12:00 AM")) {
            datetime = datetime.replace(" 12:00 AM", "");
        } else if (datetime.contains(" 12:00 am"))
            datetime = datetime.replace(" 12:00 am", "");
        return datetime.trim();
    }

}
