/*
 * Exposes the activity's ViewModelStore through a no-argument function object.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelsStore26(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Each invoke re-reads the property from the activity.
     */
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
