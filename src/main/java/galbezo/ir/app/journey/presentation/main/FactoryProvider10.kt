/*
 * Supplies the activity's default ViewModelProvider.Factory, read from the activity each time the
 * function is invoked.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider10(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
