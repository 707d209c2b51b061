/*
 * Wraps the activity's onRateConfig call as a no-argument function.
 */
package galbezo.ir.app.journey.presentation.main

internal class RateConfigAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.onRateConfig()
    }

}
