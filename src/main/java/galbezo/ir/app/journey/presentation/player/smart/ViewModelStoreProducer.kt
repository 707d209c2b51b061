/*
 * Invokes the wrapped producer on each call and returns that owner's ViewModelStore.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0

class ViewModelStoreProducer(private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
    /**
     * Throws ClassCastException if the producer returns anything that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
