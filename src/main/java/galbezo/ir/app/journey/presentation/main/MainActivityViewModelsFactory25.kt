/*
 * Hands back the activity's default ViewModelProvider.Factory each time it is called as a
 * function.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityViewModelsFactory25(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is fetched at call time rather than stored.
     */
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
