/*
 * Click handler for the radio toggle button that only calls the activity's
 * streamHandler.toggleStream.
 */
package galbezo.ir.app.journey.presentation.main

import android.view.View

class ToggleStreamOnClick(
    private val activity: MainActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.streamHandler.toggleStream()
    }
}
