/*
 * Receives the group confirmed for removal and publishes it to observers through
 * groupRemoveCallback, which toSingleEvent derives from the private mutable source.
 */
package galbezo.ir.app.journey.presentation.groups.removegroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class RemoveGroupViewModel @Inject constructor() :
    BaseViewModel() {
    private var _groupRemoveCallback = MutableLiveData<Group>()
    val groupRemoveCallback: LiveData<Group> = _groupRemoveCallback.toSingleEvent()

    fun confirmRemove(group: Group) {
        // Uses setValue, so it must be called on the main thread.
        _groupRemoveCallback.value = group
    }

    override fun start() {}

    override fun tryAgainFunction() {}
}
