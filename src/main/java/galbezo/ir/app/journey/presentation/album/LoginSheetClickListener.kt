/*
 * Click callback that ignores the clicked view and makes the album fragment show its login sheet.
 */
package galbezo.ir.app.journey.presentation.album

import android.view.View

class LoginSheetClickListener(private val fragment: AlbumFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.showLoginBottomSheetDialogFragment()
    }
}
