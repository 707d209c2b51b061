/*
 * Calls the supplied producer on every invocation and returns whatever owner it yields.
 */
package galbezo.ir.app.journey.presentation.playlist

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
