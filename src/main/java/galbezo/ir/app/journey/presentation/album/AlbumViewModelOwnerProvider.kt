/*
 * Wraps an owner-producing lambda as a function-typed class and calls the lambda again on every
 * invoke.
 */
package galbezo.ir.app.journey.presentation.album

import androidx.lifecycle.ViewModelStoreOwner

class AlbumViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
