/*
 * Shows an about dialog whose body is a web page in a WebView, with a back icon that dismisses it
 * and a version label. A custom WebViewClient keeps the loading animation visible from page start
 * to page finish and reports load errors as toasts. It hands mail and phone links to other apps
 * and opens every other link inside the same WebView. All of this is wired up in onViewCreated,
 * and only when the binding is present.
 */
package galbezo.ir.app.journey.presentation.profile.about

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.databinding.FragmentAboutBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import ritm.center.core.util.ServerSettings

@AndroidEntryPoint
class AboutDialogFragment :
    Hilt_AboutDialogFragment<EmptyViewModel, FragmentAboutBinding>() {

    companion object {
        val FRAGMENT_NAME = "AboutDialogFragment"
        private val TAG = AboutDialogFragment::class.java.name
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding is null, the views are left unset and no page loads.
        binding?.let { safeBinding ->
            safeBinding.aboutVersionNameTextView.text = StringBuilder().append("v-").append("4.1.4-m")
            safeBinding.aboutBackImageView.setSafeOnClickListener { dismiss() }
            safeBinding.aboutWebView.settings.javaScriptEnabled = true
            safeBinding.aboutWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest?
                ): Boolean {
                    // Because this method returns true below, the WebView never follows a link by
                    // itself. Every navigation goes through this when, so without the else branch
                    // plain links would do nothing.
                    val url = request?.url.toString()
                    when {
                        url.contains("mailto:") -> {
                            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                            // On a device with no app for the link, this only logs a warning
                            // instead of crashing.
                            try { startActivity(intent) } catch (e: ActivityNotFoundException) { Log.w(TAG, "No activity for $url", e) }
                        }
                        url.contains("tel:") -> {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                            try { startActivity(intent) } catch (e: ActivityNotFoundException) { Log.w(TAG, "No activity for $url", e) }
                        }
                        else -> view.loadUrl(url)
                    }

                    return true
                }

                override fun onReceivedError(
                    view: WebView,
                    req: WebResourceRequest,
                    rerr: WebResourceError
                ) {
                    // The description getter on WebResourceError needs API 23, hence the version
                    // check. The context check skips the toast once the fragment is detached.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                        Toast.makeText(
                            context,
                            rerr.description.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    // Paired with makeGone in onPageFinished, so the animation covers each page
                    // load, including links opened inside the view.
                    safeBinding.animationView.makeVisible()
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    safeBinding.animationView.makeGone()
                    super.onPageFinished(view, url)
                }
            }

            safeBinding.aboutWebView.loadUrl(ServerSettings.url("about", "https://api.sample-host.example/pages/about-us/"))
        }
    }

    /**
     * Errors reported to this fragment are only logged, and nothing is shown to the user.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        Log.d(TAG, "onErrorHappened() called with: apiError = $apiError")
    }

}
