/*
 * Holds the order id the user confirmed for removal. confirmRemove stores it in a MutableLiveData,
 * and observers read it through removeOrderId, which is the toSingleEvent wrapper of that same
 * data.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class RemoveDownloadingViewModel @Inject constructor() : BaseViewModel() {

    private val _removeOrderId = MutableLiveData<Long>()
    val removeOrderId: LiveData<Long> = _removeOrderId.toSingleEvent()

    override fun tryAgainFunction() {}

    override fun start() {}

    /**
     * Assigns value directly instead of posting it, so it must be called on the main thread, as
     * LiveData requires.
     */
    fun confirmRemove(orderId: Long) {
        _removeOrderId.value = orderId
    }
}
