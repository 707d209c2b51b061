/*
 * Turns a Fragment producer into a ViewModelStoreOwner producer.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
private class ViewModelsOwnerCastAlt(
    private val ownerProducer: () -> Fragment
) : () -> ViewModelStoreOwner {
    /**
     * Fragment is a ViewModelStoreOwner, so this cast succeeds.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
