/*
 * Converts the Gregorian day held in a Calendar into a day, month number and year of another
 * calendar once, during init, and keeps them in fields that the format methods read.
 * calSolarCalendar picks a cumulative table and a threshold by year, turns the Gregorian day into
 * a day count, then splits that count into 31-day and 30-day months. The weekday also comes from
 * the same Calendar. getTime and getTimeInMillis read that Calendar object again on each call, so
 * changing it after construction makes the time part disagree with the stored date fields.
 */
package galbezo.ir.app.journey.util.date

import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * Converts a Gregorian calendar date to the Solar Hijri (Persian) calendar.
 */
class SolarCalendar(calendar: Calendar) {

    /**
     * Holds the caller's Calendar reference; the public constructor never passes null, so the !!
     * uses below hold.
     */
    private val calendar: Calendar? = calendar

    /**
     * Set by calSolarCalendar during init; every branch assigns date, month and year.
     */
    private var date: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private var weekDay: Int = 0

    /**
     * Uses the current time; only main calls it.
     */
    private constructor() : this(Calendar.getInstance())

    /**
     * Conversion runs during construction, so every format method sees the computed fields.
     */
    init {
        calSolarCalendar()
    }

    private fun calSolarCalendar() {
        var gd: Int
        var gm: Int
        var gy: Int
        gy = calendar!!.get(Calendar.YEAR)
        gm = calendar.get(Calendar.MONTH)
        // Calendar.MONTH is 0-based, so gm becomes 1..12 and gm - 1 indexes the tables.
        gm++
        gd = calendar.get(Calendar.DAY_OF_MONTH)
        weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so weekDay is 0..6 with 0 for
        // Sunday.
        weekDay--
        val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val gdm_L = intArrayOf(0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335)
        var day_after_farvardin = 79
        // Years not divisible by 4 use gdm with threshold 79; divisible years use gdm_L with
        // threshold day_after_farvardin, which becomes 80 before 1996.
        if (gy % 4 != 0) {
            date = gd + gdm[gm - 1]
            // Worked trace: day count 91 becomes 12 after subtracting 79, giving month 1, day 12,
            // year gy - 621.
            if (date > 79) {
                date -= 79
                // Counts up to 186 split into 31-day months 1..6; 186 itself divides evenly and
                // gives month 6, day 31.
                if (date <= 186) {
                    if (date % 31 == 0) {
                        month = date / 31
                        date = 31
                    } else {
                        month = date / 31 + 1
                        date %= 31
                    }
                    year = gy - 621
                } else {
                    // Past 186 the remainder splits into 30-day months from 7 on; count 187 leaves
                    // 1 and gives month 7, day 1.
                    date -= 186
                    if (date % 30 == 0) {
                        month = date / 30 + 6
                        date = 30
                    } else {
                        month = date / 30 + 7
                        date %= 30
                    }
                    year = gy - 621
                }
            } else {
                // Counts at or below the threshold get year gy - 622: count 31 plus 10 is 41,
                // giving month 11, day 11, and count 20 plus 10 is 30, giving month 10, day 30;
                // the offset is 11 only after 1996 when gy % 4 == 1.
                val add = if (gy > 1996 && gy % 4 == 1) 11 else 10
                date += add
                if (date % 30 == 0) {
                    month = date / 30 + 9
                    date = 30
                } else {
                    month = date / 30 + 10
                    date %= 30
                }
                year = gy - 622
            }
        } else {
            date = gd + gdm_L[gm - 1]
            if (gy < 1996) day_after_farvardin = 80
            if (date > day_after_farvardin) {
                date -= day_after_farvardin
                if (date <= 186) {
                    if (date % 31 == 0) {
                        month = date / 31
                        date = 31
                    } else {
                        month = date / 31 + 1
                        date %= 31
                    }
                    year = gy - 621
                } else {
                    date -= 186
                    if (date % 30 == 0) {
                        month = date / 30 + 6
                        date = 30
                    } else {
                        month = date / 30 + 7
                        date %= 30
                    }
                    year = gy - 621
                }
            } else {
                // Same split as the non-divisible case, but here the offset is always 10.
                date += 10
                if (date % 30 == 0) {
                    month = date / 30 + 9
                    date = 30
                } else {
                    month = date / 30 + 10
                    date %= 30
                }
                year = gy - 622
            }
        }
    }

    /**
     * Reads the stored Calendar, not the converted fields.
     */
    fun getTimeInMillis() : Long {
        return calendar!!.getTimeInMillis()
    }

    /**
     * Maps weekDay 0..6 to fixed literals; any other value returns an empty string.
     */
    fun getWeekDay(): String {
        when (weekDay) {
            0 -> return "\u064a\u06a9\u0634\u0646\u0628\u0647"
            1 -> return "\u062f\u0648\u0634\u0646\u0628\u0647"
            2 -> return "\u0633\u0647 \u0634\u0646\u0628\u0647"
            3 -> return "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647"
            4 -> return "\u067e\u0646\u062c \u0634\u0646\u0628\u0647"
            5 -> return "\u062c\u0645\u0639\u0647"
            6 -> return "\u0634\u0646\u0628\u0647"
        }
        return ""
    }

    /**
     * Maps month 1..12 to fixed literals and returns an empty string otherwise.
     */
    fun getMonth(): String {
        when (month) {
            1 -> return "\u0641\u0631\u0648\u0631\u062f\u064a\u0646"
            2 -> return "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a"
            3 -> return "\u062e\u0631\u062f\u0627\u062f"
            4 -> return "\u062a\u064a\u0631"
            5 -> return "\u0645\u0631\u062f\u0627\u062f"
            6 -> return "\u0634\u0647\u0631\u064a\u0648\u0631"
            7 -> return "\u0645\u0647\u0631"
            8 -> return "\u0622\u0628\u0627\u0646"
            9 -> return "\u0622\u0630\u0631"
            10 -> return "\u062f\u064a"
            11 -> return "\u0628\u0647\u0645\u0646"
            12 -> return "\u0627\u0633\u0641\u0646\u062f"
        }
        return ""
    }

    override fun toString(): String {
        return getDescribedDateFormat()
    }

    fun getDateFormat(): String {
        return date.toString() + " " + getMonth() + " " + year.toString()
    }

    fun getAbbreviationDateFormat(): String {
        return date.toString() + " " + getMonth()
    }

    /**
     * Weekday name, day, month name and year, then a fixed literal and getTime().
     */
    fun getDescribedDateFormat(): String {
        return getWeekDay() + " " + date.toString() + " " + getMonth() + " " + year.toString() + " \u0647.\u0634  \u0633\u0627\u0639\u062a " + getTime()
    }

    /**
     * Month and day are not zero-padded, so month 1, day 12 prints as year/1/12 followed by the
     * time.
     */
    fun getNumericDateFormat(): String {
        return year.toString() + "/" + month.toString() + "/" + date.toString() + " " + getTime()
    }

    fun getShortNumericDateFormat(): String {
        return year.toString() + "/" + month.toString() + "/" + date.toString()
    }

    /**
     * Uses the 24-hour field, and each part below 10 gets a leading zero, so 9:05:30 becomes
     * "09:05:30".
     */
    fun getTime(): String {
        val h = calendar!!.get(Calendar.HOUR_OF_DAY)
        val mi = calendar.get(Calendar.MINUTE)
        val se = calendar.get(Calendar.SECOND)
        return (if (h < 10) "0" + h else h)
                .toString() + ":" + (if (mi < 10) "0" + mi else mi) + ":" + if (se < 10) "0" + se else se
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val sc = SolarCalendar()
            println(sc.getDescribedDateFormat())
            println(sc.getNumericDateFormat())
            println(sc.getTime())
            println(sc.getMonth())
            println(sc.getWeekDay())
            println(sc.getTimeInMillis())
        }
    }
}
