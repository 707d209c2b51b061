package galbezo.ir.app.journey.util

import android.content.Context
import android.util.TypedValue

import androidx.fragment.app.Fragment

import org.jetbrains.anko.bundleOf

/**
 * T needs a public no-argument constructor. params become its arguments bundle.
 */
inline fun <reified T> newFragmentInstance(vararg params: Pair<String, Any?>): T where T : Fragment {
    val fragment = T::class.java.newInstance()
    fragment.arguments = bundleOf(*params)
    return fragment
}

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
    var n = number.toInt()
    // Rounded hundredths, used only to carry: 59.996 becomes 60 seconds, giving "01:00".
    var f = (((number - n) * 100).plus(0.5).toInt())
    if (f >= 100) {
        f -= 100
        n += 1
    }
    val minutes = n.div(60)

    val seconds = n.rem(60)

    return String.format("%02d", minutes) + ":" + String.format("%02d", seconds)
}

fun formatDecimal(number: Double): String {

    var n = number.toInt()
    var f = (((number - n) * 100).plus(0.5).toInt())
    if (f >= 100) {
        f -= 100
        n += 1
        if (f < 10) {
            f *= 10
        }
    }
    // Pads one-digit hundredths: 3.05 gives "3.05" and 2.5 gives "2.50".
    if (f < 10)
        return "$n.0$f"
    return "$n.$f"
}
