package galbezo.ir.app.journey.presentation.payment.purchase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.util.Log
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import galbezo.ir.app.journey.databinding.ActivityPurchaseBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import dagger.hilt.android.AndroidEntryPoint
import ir.myket.billingclient.util.Purchase

/**
 * Buys one package and finishes with RESULT_OK only once the purchase is consumed on the server;
 * any other ending gives RESULT_CANCELED. Started for result (request 120) either for a store
 * package (getIntent) or for the bank gateway (startWithBrowseAction).
 */
@AndroidEntryPoint
class PurchaseActivity : Hilt_PurchaseActivity<PurchaseViewModel, ActivityPurchaseBinding>() {

    override val viewModel: PurchaseViewModel by viewModels()

    /**
     * Set once the bank gateway has been opened, so coming back to this activity ends it.
     */
    private var browsing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pack: Package? = intent.getParcelableExtra(EXTRA_PACKAGE)
        if (pack == null) {
            finishWithResult(Activity.RESULT_CANCELED)
            return
        }
        viewModel.consumedSuccessfully.observe(this) { consumed ->
            finishWithResult(if (consumed.first) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        }
        viewModel._errorMessage.observe(this) { message ->
            Log.d(TAG, "consume failed: $message")
            finishWithResult(Activity.RESULT_CANCELED)
        }
        if (savedInstanceState != null) return
        if (intent.action == ACTION_BROWSE) {
            openBankGateway(pack)
        } else {
            // The store's billing client is only a stand-in here (stubs/sdk): it holds the
            // purchase record but runs no purchase flow, so the store hands back no purchase.
            onStorePurchaseFinished(null)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the gateway without a paid result.
        if (browsing) finishWithResult(Activity.RESULT_CANCELED)
    }

    /**
     * A purchase from the store is consumed on the server; none means the purchase was not paid.
     */
    private fun onStorePurchaseFinished(purchase: Purchase?) {
        if (purchase == null) {
            finishWithResult(Activity.RESULT_CANCELED)
        } else {
            viewModel.consumePurchase(purchase)
        }
    }

    /**
     * Opens the package's subscribe link in the browser, sending the JWT as the Authorization
     * header and the discount code, when one was given, as a query parameter.
     */
    private fun openBankGateway(pack: Package) {
        val link = pack.subscribe
        if (link.isNullOrBlank()) {
            finishWithResult(Activity.RESULT_CANCELED)
            return
        }
        val uri = Uri.parse(link).buildUpon().apply {
            intent.getStringExtra(EXTRA_DISCOUNT_CODE)?.let { appendQueryParameter("discount_code", it) }
        }.build()
        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            .putExtra(Browser.EXTRA_HEADERS, bundleOf("Authorization" to intent.getStringExtra(EXTRA_JWT)))
        try {
            startActivity(browserIntent)
            browsing = true
        } catch (e: Exception) {
            Log.e(TAG, "no browser for the bank gateway", e)
            finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    private fun finishWithResult(resultCode: Int) {
        if (isFinishing) return
        setResult(resultCode)
        finish()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        finishWithResult(Activity.RESULT_CANCELED)
    }

    companion object {
        val TAG: String = PurchaseActivity::class.java.name
        private const val ACTION_BROWSE = "galbezo.ir.app.journey.action.BROWSE_PURCHASE"
        private const val EXTRA_PACKAGE = "package"
        private const val EXTRA_JWT = "jwt"
        private const val EXTRA_DISCOUNT_CODE = "discount_code"

        fun getIntent(context: Context, pack: Package): Intent =
            Intent(context, PurchaseActivity::class.java).putExtra(EXTRA_PACKAGE, pack)

        fun startWithBrowseAction(context: Context, pack: Package, jwt: String, discountCode: String?): Intent =
            getIntent(context, pack)
                .setAction(ACTION_BROWSE)
                .putExtra(EXTRA_JWT, jwt)
                .putExtra(EXTRA_DISCOUNT_CODE, discountCode)
    }
}
