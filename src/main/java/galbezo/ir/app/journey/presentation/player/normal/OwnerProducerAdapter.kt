/*
 * Wraps an owner-producing lambda and calls it again on every invoke.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAdapter(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
