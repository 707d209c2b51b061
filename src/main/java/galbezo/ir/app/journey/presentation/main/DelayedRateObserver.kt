/*
 * Every emission, true or false, passes a 1000 ms delay and a RateConfigAction for the activity to
 * delayOnLifecycle on the root view, so onRateConfig can run later.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.lifecycle.Observer
import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.delayOnLifecycle

internal class DelayedRateObserver(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        binding.root.delayOnLifecycle(1000L, block = RateConfigAction(activity))
    }
}
