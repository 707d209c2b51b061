/*
 * Adapts a (Any?) -> Unit lambda to a lifecycle Observer, passing each value to it; through
 * FunctionAdapter, equality and hashing follow the wrapped function, so two wrappers of one lambda
 * match.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate()
        else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
