/*
 * Asks the given producer for an owner on every call, without caching the result.
 */
package galbezo.ir.app.journey.presentation.videodetail

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
