/*
 * Resolves the CreationExtras used to build a ViewModel in a lazily given owner's store,
 * preferring extras from the caller.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Creation extras: caller [extrasProducer] (if any), else owner default extras, else [CreationExtras.Empty].
 */
private class ViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer()
            if (extras != null) return extras
        }
        // Reading owner.value forces the lazy owner, so the owner is only created when the caller
        // supplies no extras.
        val ownerInstance = owner.value
        // An owner without default extras gets the empty set rather than null.
        return (if (ownerInstance is HasDefaultViewModelProviderFactory)
            ownerInstance.defaultViewModelCreationExtras
        else
            null) ?: CreationExtras.Empty
    }
}
