package galbezo.ir.app.journey.presentation.ugc

import android.view.View

/** Opens the login bottom sheet when the empty-state login button is clicked. */
internal fun UGCFragment.onUgcLoginButtonClick(view: View) {
    // The clicked view is unused; any click opens the same sheet.
    showLoginBottomSheetDialogFragment()
}
