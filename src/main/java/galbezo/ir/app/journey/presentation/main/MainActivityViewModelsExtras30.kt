/*
 * Returns CreationExtras for view model construction, from the optional producer or else the host
 * activity's defaults.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityViewModelsExtras30(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * The defaults are used only when no producer was supplied.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: thisViewModels.defaultViewModelCreationExtras
}
