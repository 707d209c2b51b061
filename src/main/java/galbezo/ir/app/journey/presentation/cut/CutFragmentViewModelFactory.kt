/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner is picked lazily: the
 * owner's default factory if it has one, else the fragment's.
 */
package galbezo.ir.app.journey.presentation.cut

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CutFragmentViewModelFactory(private val fragment: Fragment,
                                  private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here first resolves the lazy owner, so the owner is fixed only when a
        // factory is requested.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
