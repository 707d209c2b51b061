/*
 * Holds the no-connection screen's state in LiveData streams. The retry action checks the injected
 * NetworkMonitor for an active internet connection. The downloads action hides the error and asks
 * for the downloads screen.
 */
package galbezo.ir.app.journey.presentation.noconnection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import ritm.center.core.util.NetworkMonitor

class NoConnectionViewModel @Inject constructor(private val networkMonitor: NetworkMonitor) :
    BaseViewModel() {

    private val _connectionError = MutableLiveData<Boolean>()
    val connectionError = _connectionError.toSingleEvent()


    private val _showDownloaded = MutableLiveData<Boolean>()
    val showDownloaded = _showDownloaded.toSingleEvent()


    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading = _showLoading.toSingleEvent()


    private val _retryRequest = MutableLiveData<Boolean>()
    /**
     * Unlike the other streams, this one is plain LiveData rather than a single event. It is never
     * set back to false in this class.
     */
    val retryRequest: LiveData<Boolean>
        get() = _retryRequest

    fun showConnectionError() {
        _connectionError.value = true
    }

    fun hideConnectionError() {
        _connectionError.value = false
    }

    override fun start() {

    }

    override fun tryAgainFunction() {

    }


    /**
     * When offline, this only shows the loading indicator for 250 ms. When online, it signals a
     * retry and hides the error 1000 ms later.
     */
    fun retry() = safeLaunch {

        val isOffline = !networkMonitor.hasActiveInternet()
        if (isOffline) {
            _showLoading.value = true
            delay(250)
            _showLoading.value = false
        } else {
            _retryRequest.value = true
            delay(1000)
            hideConnectionError()
        }
    }


    fun gotoDownloaded() {
        hideConnectionError()
        _showDownloaded.value = true
    }
}
