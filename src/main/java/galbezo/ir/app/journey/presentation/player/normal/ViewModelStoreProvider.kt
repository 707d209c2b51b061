/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call initializes the Lazy, and
 * later calls reuse that owner.
 */
package galbezo.ir.app.journey.presentation.player.normal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
