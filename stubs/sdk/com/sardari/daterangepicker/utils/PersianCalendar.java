// Stand-in for the date-range picker's PersianCalendar (com.sardari.daterangepicker.utils), which no registry
// serves: a Persian (solar hijri) date, with leap years by the 33-year arithmetic rule.
package com.sardari.daterangepicker.utils;

import java.util.Locale;
import java.util.TimeZone;

public class PersianCalendar {

    // 1 Farvardin 1403 was 2024-03-20, day 19802 after 1970-01-01.
    private static final int REF_YEAR = 1403;
    private static final long REF_EPOCH_DAY = 19802;

    private int year;
    private int month; // 0-based
    private int day;
    private String delimiter = "/";

    /** Today, in the default time zone. */
    public PersianCalendar() {
        long now = System.currentTimeMillis();
        setEpochDay(Math.floorDiv(now + TimeZone.getDefault().getOffset(now), 86_400_000L));
    }

    public void setPersianDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setPersianYear(int year) {
        this.year = year;
        day = Math.min(day, getPersianMonthLength());
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    /** For example "1370/05/12"; the month is 1-based here. */
    public String getPersianShortDate() {
        return String.format(Locale.US, "%d%s%02d%s%02d", year, delimiter, month + 1, delimiter, day);
    }

    public int getPersianYear() {
        return year;
    }

    public int getPersianMonth() {
        return month;
    }

    public int getPersianDay() {
        return day;
    }

    public int getPersianMonthLength() {
        return month < 6 ? 31 : month < 11 || isLeap(year) ? 30 : 29;
    }

    /** Days since 1970-01-01. */
    public long getEpochDay() {
        return nowruz(year) + (month < 6 ? month * 31 : 186 + (month - 6) * 30) + day - 1;
    }

    public void setEpochDay(long epochDay) {
        year = REF_YEAR + (int) Math.floorDiv(epochDay - REF_EPOCH_DAY, 366);
        while (nowruz(year) > epochDay) year--;
        while (nowruz(year + 1) <= epochDay) year++;
        int dayOfYear = (int) (epochDay - nowruz(year));
        month = dayOfYear < 186 ? dayOfYear / 31 : 6 + (dayOfYear - 186) / 30;
        day = (dayOfYear < 186 ? dayOfYear % 31 : (dayOfYear - 186) % 30) + 1;
    }

    private static boolean isLeap(int year) {
        return Math.floorMod(25 * year + 11, 33) < 8;
    }

    private static long nowruz(int year) {
        long epochDay = REF_EPOCH_DAY;
        for (int y = REF_YEAR; y < year; y++) epochDay += isLeap(y) ? 366 : 365;
        for (int y = year; y < REF_YEAR; y++) epochDay -= isLeap(y) ? 366 : 365;
        return epochDay;
    }
}
