/*
 * Chooses the ViewModel factory for a lazily given owner, falling back to the fragment's own
 * default factory.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Factory: owner's [HasDefaultViewModelProviderFactory] if present, else [Fragment].defaultViewModelProviderFactory.
 */
private class ViewModelsFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerValue = owner.value
        // as? yields null for an owner without HasDefaultViewModelProviderFactory, and that null
        // selects the fragment's factory instead.
        return (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
