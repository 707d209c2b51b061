/*
 * Picks CreationExtras for a ViewModel: non-null extras from the caller's producer first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

private class ViewModelsExtrasAlt(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer()
            if (extras != null) return extras
        }
        // The lazy owner is touched only on this fallback path, never when the producer yields
        // extras.
        val ownerInstance = owner.value
        return (if (ownerInstance is HasDefaultViewModelProviderFactory)
            ownerInstance.defaultViewModelCreationExtras
        else
            null) ?: CreationExtras.Empty
    }
}
