/*
 * Holds the latest Member submitted from the new-contact sheet in LiveData, for observers that
 * share this model through the navigation graph.
 */
package galbezo.ir.app.journey.presentation.groups.newcontact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class NewContactViewModel @Inject constructor() : BaseViewModel() {

    private var _newContactCallback = MutableLiveData<Member>()
    val newContactCallback: LiveData<Member> = _newContactCallback.toSingleEvent()

    /**
     * Assigns value directly, so it must be called on the main thread.
     */
    fun submitNewContact(member: Member) {
        _newContactCallback.value = member
    }

    override fun tryAgainFunction() {

    }

    override fun start() {

    }
}
