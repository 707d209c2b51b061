package galbezo.ir.app.journey.presentation.ugc

import galbezo.ir.app.journey.databinding.FragmentUgcBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener

/**
 * Shows/hides the login empty state and stores whether the user is logged in. When logged out, the
 * login button empty state is shown; when logged in, it's hidden.
 */
internal fun FragmentUgcBinding.renderUgcLoginState(
    fragment: UGCFragment,
    isLoggedIn: Boolean
) {
    ugcEmptyLoginView.containerEmptyLogin.ifTrueThenVisibleElseGone(!isLoggedIn)
    fragment.isUserLogin = isLoggedIn
    if (!isLoggedIn) {
        // Set only while logged out; when logged in the container is hidden instead.
        ugcEmptyLoginView.emptyLoginButton.setSafeOnClickListener {
            // When the login button is clicked show the login
            fragment.onUgcLoginButtonClick(it)
        }
        // Keeps the generic empty view from showing with the login prompt.
        fragment.hideEmptyView()
    }
}
