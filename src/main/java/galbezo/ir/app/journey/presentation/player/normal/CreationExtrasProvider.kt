/*
 * Resolves CreationExtras for a lazily obtained owner: a non-null producer result wins, otherwise
 * the owner's default extras, or CreationExtras.Empty when it has no default factory.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    () ->
CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The Lazy is read only here, so the owner is resolved only when the producer is
            // missing or returns null.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
