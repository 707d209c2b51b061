/*
 * A click action that ignores its view and has no effect.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

internal object EmptyViewClickAction : (View) -> Unit {
    override fun invoke(view: View) {
        // Intentionally does nothing
    }

}
