/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it. Equality and hash
 * code come from the wrapped function, so two adapters around the same function compare equal and
 * hash alike.
 */
package galbezo.ir.app.journey.presentation.videodetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Another Observer counts as equal only if it also exposes a function delegate and the two
     * delegates are equal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFunction = getFunctionDelegate()
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> thisFunction == other.getFunctionDelegate()
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
