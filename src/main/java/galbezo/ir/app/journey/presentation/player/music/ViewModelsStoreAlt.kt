/*
 * Produces the owner's ViewModelStore, and the lazy owner is initialized the first time this is
 * invoked.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelsStoreAlt(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
