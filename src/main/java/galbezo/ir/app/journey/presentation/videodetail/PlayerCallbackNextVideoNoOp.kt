/*
 * Click handler that ignores every click and does nothing.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View

internal object PlayerCallbackNextVideoNoOp : (View) -> Unit {
    override fun invoke(view: View) = Unit
}
