/*
 * Static helpers for the app: turning timestamps into fixed-pattern strings and back, working out
 * a day-start value and the device's UTC offset, comparing device and server clocks, reading task
 * status codes, measuring flat and spherical distances, and building or splitting composite
 * position ids. Several time helpers (toW3CWithCorrection and the WithGTM day-start methods) call
 * getTimeZoneCorrectionInMillis, which works the offset out again and logs it on each call. Each
 * method builds its own SimpleDateFormat, so no formatter is shared between calls.
 */
package com.calvinix.last_mile.utils.utils;

import android.util.Base64;

import com.calvinix.last_mile.repo.models.db_models.PositionModel;
import com.calvinix.last_mile.repo.models.db_models.TaskModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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

    /**
     * Clock differences smaller than this 30 s window are treated as no difference by
     * calculateServerTimeDelta.
     */
    private static long CORRECTION_DELTA = TimeUnit.SECONDS.toMillis(30);

    public static String getToday() {
        return getDayOnMainFormat(new Date().getTime());
    }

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
     * Parses in the device's default time zone. Any parse failure, including null input, returns
     * the epoch Date(0) instead of throwing.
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
     * Formats in the default time zone with no zone suffix, so the string shows local wall-clock
     * time.
     */
    public static String toW3C(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date(time));
    }

    /**
     * Subtracting the current local offset before formatting in the local zone gives UTC
     * wall-clock time for instants near now. For example, with offset +3h, 15:00 local prints as
     * 12:00.
     */
    public static String toW3CWithCorrection(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(time - getTimeZoneCorrectionInMillis());
    }

    public static String newDateFormat(long time) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(time);
    }

    public static Long getStartOfDayInMillis() {
        return dateToMillis(new Date());
    }

    public static Long getStartOfDayInMillisWithGTM() {
        return dateToMillis(new Date()) + getTimeZoneCorrectionInMillis();
    }

    public static Long getStartOfDayInMillisWithGTM(long inMillis) {
        return dateToMillis(new Date(inMillis)) + getTimeZoneCorrectionInMillis();
    }

    private static Long dateToMillis(Date date) {
        Long startOfDayInMillis = getTimeInMillis(date.getHours(), date.getMinutes());
        // Subtracting the local hours and minutes leaves the day's start plus the seconds and
        // millis. Integer division by 100000 then rounds down to a multiple of 100 s. Example: at
        // 10:30:45 local, 10h30m (37800000 ms) is removed and the rest is floored.
        return ((date.getTime() - startOfDayInMillis) / (100000)) * 100000;
    }

    public static Long getTimeInMillis(int hours, int minutes) {
        long time = hours * 60 + minutes;
        return time * TimeUnit.MINUTES.toMillis(1);
    }


    /**
     * Formats the current time with pattern ZZZZZ in the default locale and zone, then parses a
     * "+HH:MM" or "-HH:MM" result. The minutes take the sign of the hours part. Example: "-03:30"
     * gives -3h + (-1 × 30 min) = -12600000. If the text has no single colon, the split gives one
     * part and 0 is returned.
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
     * Puts a zero char after every input char, so "AB" becomes "A", 0, "B", 0 and the result is
     * twice as long.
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

    /**
     * The total is built up as a float and widened to double on return. An empty list gives 0.
     */
    public static double getTaskSumPrice(List<PositionModel> positionModels) {
        float sumPrice = 0f;
        for (PositionModel positionModel : positionModels) {
            sumPrice += positionModel.getSumPrice();
        }
        return sumPrice;
    }


    public static String stackTraceToString(Throwable t) {
        return stackTraceToString(t.getStackTrace());
    }

    public static String stackTraceToString(StackTraceElement[] stackTrace) {
        StringBuffer sb = new StringBuffer();

        for (StackTraceElement element : stackTrace) {
            sb.append(element.toString() + "\n");
        }

        return sb.toString();
    }

    /**
     * Parses the text as UTC time. If the text is null or the parse throws, the result is the
     * device's current time.
     */
    public static long parseServerTime(String server_time) {
        Date date = new Date();
        if (server_time != null && server_time != "") {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            try {
                date = dateFormat.parse(server_time);
            } catch (Exception e) {
            }
        }

        return date.getTime();
    }

    /**
     * Returns device time minus server time, or 0 when they differ by less than 30 s. A serverTime
     * of 0 or less is replaced by device time, which gives 0. Example: device 100000, server
     * 40000, delta 60000, returned as is; server 80000, delta 20000, returns 0.
     */
    public static long calculateServerTimeDelta(long serverTime) {
        long deviceTime = (new Date()).getTime();
        long localServer_time = serverTime <= 0L ? deviceTime : serverTime;
        long delta = deviceTime - localServer_time;
        return delta <= -CORRECTION_DELTA || delta >= CORRECTION_DELTA ? deviceTime - localServer_time : 0L;
    }

    /**
     * The four status checks each accept either a numeric code or a word code for the same status.
     */
    public static boolean isCreatedStatus(TaskModel task){
        return "0".equals(task.getStatus()) || "CREATED".equals(task.getStatus());
    }
    public static boolean isCompleteStatus(TaskModel task){
        return "1".equals(task.getStatus()) || "EXECUTED".equals(task.getStatus());
    }
    public static boolean isRejectedStatus(TaskModel task){
        return "2".equals(task.getStatus()) || "REJECTED".equals(task.getStatus());
    }
    public static boolean isUncompletedStatus(TaskModel task){
        return "6".equals(task.getStatus()) || "UNCOMPLETED".equals(task.getStatus());
    }

    /**
     * Plain Euclidean distance in the units of the points' coordinates.
     */
    public static double getLineLength(Point2D referencePoint, Point2D markPoint){
        return Math.sqrt(Math.pow(markPoint.getX() - referencePoint.getX(), 2) + Math.pow(markPoint.getY() - referencePoint.getY(), 2));
    }

    static long R = 6372795;

    /**
     * X is read as latitude and Y as longitude, in degrees. The spherical law of cosines gives the
     * central angle, which is multiplied by R and rounded to two decimals.
     */
    public static double calculateDistanceBetweenGeoPoints(Point2D firstP, Point2D secondP){
        // degrees to radians
        double lat1 = firstP.getX() * 0.017453292519943278;
        double lng1 = firstP.getY() * 0.017453292519943278;
        double lat2 = secondP.getX() * 0.017453292519943278;
        double lng2 = secondP.getY() * 0.017453292519943278;
        return (double) Math.round(R * Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng1 - lng2)) * 100.0) / 100.0;
    }

    /**
     * Cuts off, without rounding, after six decimals. Example: 1.2345678f × 1000000 gives about
     * 1234567.8, the int cast makes it 1234567, and the result is 1.234567. The double overload
     * goes through this float version.
     */
    public static Double getInSixDig(float value){
        return (double)((int)(value * 1000000)) / 1000000;
    }

    public static Double getInSixDig(double value){
        return getInSixDig((float) value);
    }

    public static String getEncodeString(String s) {
        // Uses the platform default charset for the bytes and Android's DEFAULT Base64 flags.
        byte[] encodedByte = Base64.encode(s.getBytes(),Base64.DEFAULT);
        return new String(encodedByte);
    }

    /**
     * Returns the third underscore-separated part, which is the positionID placed last by
     * createPositionId. Ids with fewer than three parts throw ArrayIndexOutOfBoundsException. If
     * the position id itself contains '_', only its first segment comes back.
     */
    public static String clearPositionId(String positionID) {
        String[] array = positionID.split("_");
        return array[2];
    }

    /**
     * The output order is taskID, taskID1, positionID, not the order of the parameters.
     */
    public static String createPositionId(String taskID, String positionID, String taskID1) {
        return taskID + "_" + taskID1 + "_" + positionID;
    }
}
