package galbezo.ir.app.journey.util.csnackbar

import android.view.View

/**
 * make as other-version screens call it, by their parameter names (parent, icon, backgroundColor).
 * None of them passes an action message, so the bar gets no action listener.
 */
fun CustomSnackBar.Companion.make(
    parent: View,
    message: String,
    duration: Int,
    actionMessage: String? = null,
    icon: Int,
    backgroundColor: Int
): CustomSnackBar? = CustomSnackBar.make(parent, message, duration, null, icon, backgroundColor)
