/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call and reusing it
 * afterwards.
 */
package galbezo.ir.app.journey.presentation.videodetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
