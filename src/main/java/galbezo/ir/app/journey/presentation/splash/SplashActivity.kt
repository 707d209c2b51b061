/*
 * Splash screen activity that, when launched with a transaction UUID extra keyed by the messaging
 * service constant, hands that UUID to the view model's push report once on creation.
 */
package galbezo.ir.app.journey.presentation.splash

import android.os.Bundle
import androidx.activity.viewModels
import galbezo.ir.app.journey.databinding.ActivitySplashBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.firebase.MyFirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity :
    Hilt_SplashActivity<SplashViewModel, ActivitySplashBinding>() {
    /**
     * Resolved lazily by the activity-scoped viewModels delegate, so the same instance survives
     * configuration changes.
     */
    override val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the extra is present; a missing extra skips the report entirely.
        intent.getStringExtra(MyFirebaseMessagingService.KEY_TRANSACTION_UUID)?.let { viewModel.sendPushReport(it) }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }
}
