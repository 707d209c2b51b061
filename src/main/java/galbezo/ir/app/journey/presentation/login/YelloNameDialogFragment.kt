/*
 * Runs a web sign-in inside a dialog: the WebView opens the URL from the navigation arguments and
 * keeps every link it follows inside itself. When a navigation reaches the redirect host with both
 * scope and code query values, they go to the activity-scoped LoginViewModel instead of being
 * loaded. The fragment then watches that model's loginState, and on success closes itself together
 * with the login bottom sheet beneath it. A loading animation shows from each page start until it
 * finishes.
 */
package galbezo.ir.app.journey.presentation.login

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.DialogYelloNameBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YelloNameDialogFragment : Hilt_YelloNameDialogFragment<LoginViewModel, DialogYelloNameBinding>() {

    /**
     * Scoped to the activity, so the token request and loginState are shared with the login bottom
     * sheet rather than owned by this dialog.
     */
    override val viewModel: LoginViewModel by activityViewModels()

    private val args: YelloNameDialogFragmentArgs by navArgs()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no binding, no listeners are attached and no page is loaded.
        binding?.let { binding ->

            binding.ivBack.setSafeOnClickListener {
                dismiss()
            }

            binding.webView.settings.javaScriptEnabled = true

            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {

                    val url: String = request?.url.toString()
                    val scope: String? = request?.url?.getQueryParameter("scope")
                    val code: String? = request?.url?.getQueryParameter("code")
                    // The host is lowercased, and a missing host becomes empty, which matches
                    // neither check; for example, login.auth-redirect.example passes through
                    // endsWith, while evilauth-redirect.example fails because the dot is required.
                    val host: String = request?.url?.host.orEmpty().lowercase()
                    val isRedirectHost: Boolean =
                        host == "auth-redirect.example" || host.endsWith(".auth-redirect.example")

                    // The query may carry the authorization code, so it is left out of the log
                    Log.i("yyy", "shouldOverrideUrlLoading: ${url.substringBefore('?')}")
                    // The redirect back to this host carries the scope and code for the token request
                    if (isRedirectHost && !scope.isNullOrEmpty() && !code.isNullOrEmpty()) {
                        viewModel.getYelloNameToken(scope, code)
                        // Returning true stops the WebView from loading the redirect itself.
                        return true
                    }

                    // Any other URL is reloaded in this same WebView, so links never leave for an
                    // outside browser.
                    view.loadUrl(url)
                    return true
                }

                override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {

                    // WebResourceError.getDescription exists only from API 23, so older devices
                    // get no toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        context?.let {
                            Toast.makeText(it, rerr.description.toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.animationView.makeVisible()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.animationView.makeGone()
                    super.onPageFinished(view, url)
                }
            }

            binding.webView.loadUrl(args.url)

            val loginState = viewModel.loginState

            loginState.observe(viewLifecycleOwner) {
                if (it == LoginState.LOG_IN_SUCCESSFUL) {
                    binding.root.hideKeyboard()
                    viewModel.success()
                    // The inclusive pop removes the login sheet and everything above it, this
                    // dialog included.
                    findNavController().popBackStack(R.id.loginBottomSheetDialogFragment, true)
                }
            }
        }
    }

    /**
     * API errors are only logged, and the user sees no message here.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        Log.d(TAG, "onErrorHappened() called with: apiError = $apiError")
    }

    companion object {
        private val TAG = YelloNameDialogFragment::class.java.name
        val FRAGMENT_NAME = "YelloNameDialogFragment"
    }
}
