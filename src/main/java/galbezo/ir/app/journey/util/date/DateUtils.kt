/*
 * Formats dates for display: two parsers turn "yyyy-MM-dd" or "yyyy-MM-dd'T'HH:mm:ss" strings into
 * Date, and the display methods wrap a Date in a Calendar and pass it to SolarCalendar for its
 * day, month and year text. The relative variants first try getAbbreviationDateFormat, which
 * measures elapsed time from the date to now and builds an "ago" phrase from string resources.
 * Only when that phrase is empty do they fall back to SolarCalendar text. The object holds no
 * state beyond constant patterns, and each parse call creates a new SimpleDateFormat.
 */
package galbezo.ir.app.journey.util.date

import android.content.Context
import android.text.TextUtils
import android.util.Log
import galbezo.ir.app.journey.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * Log tag used only by the debug lines in the two relative-time methods.
     */
    private val TAG = DateUtils::class.java.name

    private val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private val SHORT_DATE_FORMAT = "yyyy-MM-dd"

    /**
     * Parses with the short pattern in the device locale; on ParseException the stack trace is
     * printed and null is returned, so callers must handle null.
     */
    fun convertStringToDate(dateString: String): Date? {
        val format = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.getDefault())
        var date: Date? = null
        try {
            date = format.parse(dateString)
            println(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * Same flow as convertStringToDate with the date-and-time pattern, so a string without the
     * literal T and time part fails to parse and yields null.
     */
    fun convertStringToLongDate(dateString: String): Date? {
        val format = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        var date: Date? = null
        try {
            date = format.parse(dateString)
            println(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * Returns year/month/day from SolarCalendar with no zero padding.
     */
    fun getShortNumericDateString(fromDate: Date): String {
        val cal = Calendar.getInstance()
        cal.time = fromDate
        val solarCalendar = SolarCalendar(cal)
        return solarCalendar.getShortNumericDateFormat()
    }

    /**
     * The relative phrase is computed twice, once to test it and once to return it; when it is
     * empty (future dates beyond a day, more than seven days back, or the 24-hour gap noted below)
     * the result is day plus month name with no year.
     */
    fun getRelativeTimeSpanString(context: Context, fromDate: Date): String {
        Log.d(TAG, "getRelativeTimeSpanString() called with: context = [$context], fromDate = [$fromDate]")
        return when {
            !TextUtils.isEmpty(getAbbreviationDateFormat(context, fromDate)) -> getAbbreviationDateFormat(context, fromDate)
            else -> {
                val cal = Calendar.getInstance()
                cal.time = fromDate
                val solarCalendar = SolarCalendar(cal)
                solarCalendar.getAbbreviationDateFormat()
            }
        }
    }

    /**
     * Always returns day plus month name from SolarCalendar, with no relative phrase;
     * getDateFromString below returns the same text.
     */
    fun getFullDateTimeSpanString(fromDate: Date): String {
        val cal = Calendar.getInstance()
        cal.time = fromDate
        val solarCalendar = SolarCalendar(cal)
        return solarCalendar.getAbbreviationDateFormat()
    }

    fun getDateFromString(fromDate: Date): String {
        val cal = Calendar.getInstance()
        cal.time = fromDate
        val solarCalendar = SolarCalendar(cal)
        return solarCalendar.getAbbreviationDateFormat()
    }

    /**
     * Makes the same decision as getRelativeTimeSpanString, but the fallback text also includes
     * the year.
     */
    fun getFullDateRelativeTimeSpanString(context: Context, fromDate: Date): String {
        Log.d(TAG, "getFullDateRelativeTimeSpanString() called with: context = [$context], fromDate = [$fromDate]")
        return when {
            !TextUtils.isEmpty(getAbbreviationDateFormat(context, fromDate)) -> getAbbreviationDateFormat(context, fromDate)
            else -> {
                val cal = Calendar.getInstance()
                cal.time = fromDate
                val solarCalendar = SolarCalendar(cal)
                solarCalendar.getDateFormat()
            }
        }
    }

    /**
     * Builds the phrase from the gap between date and the current time, with every count truncated
     * toward zero; it returns an empty string when no branch matches.
     */
    private fun getAbbreviationDateFormat(context: Context, date: Date): String {
        val buffer = StringBuffer()
        val createdCal = Calendar.getInstance()
        createdCal.time = date

        val now = Calendar.getInstance()
        val daysBetween = daysBetween(createdCal.time, now.time)
        val weeks = daysBetween / 7
        val minutesBetween = minutesBetween(createdCal.time, now.time)
        // Whole hours: 150 minutes gives 2.
        val hours = minutesBetween / 60
        // Under a full day: 150 minutes gives "2 hour ago", 45 seconds gives "45 seconds ago", and
        // 90 seconds gives minutesBetween 1 and "1 minutes ago"; a future date gives negative
        // seconds and lands in the "now" branch.
        if (daysBetween == 0) {
            val seconds = secondsBetween(createdCal.time, now.time)
            if (minutesBetween > 60) {
                if (hours in 1..24) {
                    buffer.append("${hours} ${context.getString(R.string.hour)} " +
                            "${context.getString(R.string.ago)}")
                }
            } else if (seconds <= 10) {
                buffer.append("${context.getString(R.string.now)}")
            } else if (seconds in 11..30) {
                buffer.append("${context.getString(R.string.few_seconds_ago)}")
            } else if (seconds in 31..60) {
                buffer.append("${seconds} ${context.getString(R.string.seconds)} " +
                        "${context.getString(R.string.ago)}")
            } else if (seconds >= 60 && minutesBetween <= 60) {
                buffer.append("${minutesBetween} ${context.getString(R.string.minutes)} " +
                        "${context.getString(R.string.ago)}")
            }
        } else if (hours > 24) {
            if (daysBetween <= 7) {
                buffer.append("${daysBetween} ${context.getString(R.string.days)} " +
                        "${context.getString(R.string.ago)}")
            }
        }

        return buffer.toString()
    }

    /**
     * These helpers subtract d1 from d2, so a d1 later than d2 yields negative counts.
     */
    private fun secondsBetween(d1: Date, d2: Date): Int {
        return ((d2.time - d1.time) / 1000).toInt() // elapsed seconds
    }

    private fun minutesBetween(d1: Date, d2: Date): Int {
        return ((d2.time - d1.time) / (1000 * 60)).toInt() // elapsed minutes
    }

    private fun daysBetween(d1: Date, d2: Date): Int {
        return ((d2.time - d1.time) / (1000 * 60 * 60 * 24)).toInt() // elapsed days
    }

}
