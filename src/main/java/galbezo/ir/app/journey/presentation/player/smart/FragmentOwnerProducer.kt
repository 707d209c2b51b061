/*
 * Supplies the same fixed fragment on every invocation, as a plain producer function.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
