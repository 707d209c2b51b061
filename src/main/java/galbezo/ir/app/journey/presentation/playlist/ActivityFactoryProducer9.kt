/*
 * Gives activity-scoped ViewModel creation the host activity's default factory.
 */
package galbezo.ir.app.journey.presentation.playlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer9(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Invoke only while attached, since requireActivity throws otherwise.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
