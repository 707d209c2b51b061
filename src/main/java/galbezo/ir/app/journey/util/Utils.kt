/*
 * Small helpers for creating fragments, converting dp to pixels and formatting numbers as text.
 */
package galbezo.ir.app.journey.util

import android.content.Context
import android.util.TypedValue

import androidx.fragment.app.Fragment

import org.jetbrains.anko.bundleOf

inline fun <reified T> newFragmentInstance(vararg params: Pair<String, Any?>): T where T : Fragment {
    val fragment = T::class.java.newInstance()
    fragment.arguments = bundleOf(*params)
    return fragment
}

/**
 * Scales dp by the display density, so 16 dp at density 2.0 gives 32f.
 */
fun dpToDimension(context: Context?, dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context?.resources?.displayMetrics
    )
}

/**
 *   Time Format to String(05:31)
 **/
fun timeToMinutesAndSeconds(number: Double): String {
    var wholeSeconds = number.toInt()
    // Rounding to hundredths carries into the seconds: 331.997 gives 100 hundredths, so 332
    // seconds and "05:32".
    var hundredths = (((number - wholeSeconds) * 100).plus(0.5).toInt())
    if (hundredths >= 100) {
        hundredths -= 100
        wholeSeconds += 1
    }
    val minutes = wholeSeconds.div(60)

    val seconds = wholeSeconds.rem(60)

    return String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
}

fun formatDecimal(number: Double): String {

    var wholePart = number.toInt()
    // Rounds to two decimals, so 3.456 gives 46 and "3.46", while 2.999 gives 100, which carries
    // to wholePart and prints "3.00".
    var hundredths = (((number - wholePart) * 100).plus(0.5).toInt())
    if (hundredths >= 100) {
        hundredths -= 100
        wholePart += 1
        if (hundredths < 10) {
            hundredths *= 10
        }
    }
    // Pads a single digit with a zero, so 1.05 gives 5 and prints "1.05".
    if (hundredths < 10)
        return "$wholePart.0$hundredths"
    return "$wholePart.$hundredths"
}
