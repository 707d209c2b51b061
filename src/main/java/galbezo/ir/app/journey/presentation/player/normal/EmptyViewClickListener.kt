/*
 * Shared click handler that does nothing when a view is clicked.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.view.View

internal object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(view: View) {}
}
