/*
 * Static date and time helpers for the API layer: formatting and parsing fixed-pattern timestamps,
 * a day-start value, the device's UTC offset, and shifting a time by that offset plus a given
 * delta. The offset-based methods call getTimeZoneCorrectionInMillis, which works the offset out
 * from the default zone on each call and logs it. A SimpleDateFormat is made per call, so no
 * formatter state is shared.
 */
package com.calvinix.ones_api.base;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * — класс, который содержит всякие статические методы.
 */
public class Utils {

    private static Logger LOG = LoggerFactory.getLogger(Utils.class);

    private static final int BUFFER_SIZE = 16 * 1024;

    public static String getToday() {
        return getDayOnMainFormat(new Date().getTime());
    }

    private static long CORRECTION_DELTA = TimeUnit.SECONDS.toMillis(30);

    public static String getDayOnMainFormat(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(time);
    }

    public static String getTimeOnFormatFormat(long time, String format) {
        return getTimeOnFormatFormat(time, format, Locale.ENGLISH);
    }

    private static String getTimeOnFormatFormat(long time, String format, Locale locale) {
        return new SimpleDateFormat(format, locale).format(time);
    }

    public static String getNowInW3C() {
        return toW3C(new Date().getTime());
    }

    /**
     * Parses in the default zone. Failure, including null, gives Date(0) rather than an exception.
     */
    public static Date fromW3C(String strData) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        try {
            return sdf.parse(strData);
        } catch (Exception e) {
            return new Date(0);
        }
    }

    /**
     * In a "yyyy-MM-dd'T'HH:mm:ss" string, chars 11 to 15 are "HH:mm". Input shorter than 16 chars
     * throws StringIndexOutOfBoundsException.
     */
    public static String timeFromW3C(String strData) {
        return strData.substring(11, 16);
    }


    public static String toW3C(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date(time));
    }

    /**
     * Subtracts the current local offset, so formatting in the local zone prints UTC wall-clock
     * time for instants near now.
     */
    public static String toW3CWithCorrection(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(time - getTimeZoneCorrectionInMillis());
    }

    public static Long getStartOfDayInMillis() {
        return dateToMillis(new Date());
    }

    public static Long getStartOfDayInMillis(long millis) {
        return dateToMillis(new Date(millis));
    }

    public static Long getStartOfDayInMillisWithGTM() {
        return dateToMillis(new Date()) + getTimeZoneCorrectionInMillis();
    }

    public static Long getStartOfDayInMillisWithGTM(long millis) {
        return dateToMillis(new Date(millis)) + getTimeZoneCorrectionInMillis();
    }

    /**
     * Adds the local offset and a caller-supplied delta. Example: millis 0, offset +2h (7200000),
     * delta 60000 gives 7260000.
     */
    public static Long convertTimeInMillisWithGTM(long millis, long correctionDelta) {
        return millis + getTimeZoneCorrectionInMillis() + correctionDelta;
    }

    private static Long dateToMillis(Date date) {
        Long startOfDayInMillis = getTimeInMillis(date.getHours(), date.getMinutes());
        // Removes the local hours and minutes, then floors to a multiple of 100000 ms (100 s).
        // Example: 08:15:20 local drops 8h15m, leaving the day start plus 20 s before flooring.
        return ((date.getTime() - startOfDayInMillis) / (100000)) * 100000;
    }

    public static Long getTimeInMillis(int hours, int minutes) {
        long time = hours * 60 + minutes;
        return time * TimeUnit.MINUTES.toMillis(1);
    }


    /**
     * Parses the ZZZZZ-formatted offset, for example "+05:30" to 19800000. Minutes take the sign
     * of the hours. Without exactly one colon the result is 0.
     */
    public static long getTimeZoneCorrectionInMillis() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        Date currentLocalTime = cal.getTime();
        SimpleDateFormat date = new SimpleDateFormat("ZZZZZ", Locale.getDefault());
        String localTime = date.format(currentLocalTime);

        LOG.info(localTime + "  TimeZone   ");

        String[] splitTimeZone = localTime.split(":");
        long offset = 0;
        if (splitTimeZone.length == 2) {
            int correctionFactor = splitTimeZone[0].contains("-") ? -1 : 1;
            if (splitTimeZone[0].contains("+")) {
                splitTimeZone[0] = splitTimeZone[0].replace("+", "");
            }
            offset += TimeUnit.HOURS.toMillis(Integer.parseInt(splitTimeZone[0]));
            offset += correctionFactor * TimeUnit.MINUTES.toMillis(Integer.parseInt(splitTimeZone[1]));
        }
        return offset;
    }

    /**
     * Adds a zero char after each char, doubling the length.
     */
    public static String toUTF16(String EncodeString) {
        int iLength = EncodeString.length();
        String sEncodingString = new String("");
        char temp;
        for (int i = 0; i < iLength; i++) {
            temp = EncodeString.charAt(i);
            sEncodingString += temp;
            sEncodingString += (char) 0;
        }
        return sEncodingString;
    }
}
