/*
 * Holds UI state shared by screen view models: flags for loading, load-more progress, empty view
 * and connectivity error, plus an error stream that feeds networkError. Paging calls canLoadMore
 * before each next-page fetch. It checks isLoadingData, canCommitMoreData and fetchUrl, then
 * switches to the loading state itself. Hiding either progress indicator is delayed 500 ms by a
 * stored job, and the matching show cancels that job. Subclasses supply start and
 * tryAgainFunction.
 */
package galbezo.ir.app.journey.presentation.base

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    abstract fun start()

    val loadMoreShowProgress = MutableLiveData<Boolean>()

    /** The progress flag the data-binding layouts of the other versions read. */
    val showProgress = ObservableField<Boolean>()

    val showInternetConnectionError = MutableLiveData<Boolean>()

    val _errorMessage = MutableLiveData<String?>()
    private val _networkError = MutableLiveData<ErrorModel>()

    val networkError: LiveData<ErrorModel> = _networkError.toSingleEvent()

    val isLoadingData = MutableLiveData<Boolean>()

    private val emptyData = ObservableField<Boolean>()
    fun isEmptyData(): ObservableField<Boolean> = emptyData
    fun showEmptyView(show: Boolean) = emptyData.set(show)
    private var job: Job? = null
    private var progressJob: Job? = null

    var canCommitMoreData: Boolean = true
    var fetchUrl: String? = null

    init {
        showInternetConnectionError.value = false
    }

    abstract fun tryAgainFunction()

    protected fun safeLaunch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(
            block = block
        )
    }

    open fun canLoadMore(): Boolean {
        // Returns false while a load is running or once paging has been closed. For example,
        // isLoadingData true gives false with no side effects.
        if (isLoadingData.value == true || !canCommitMoreData) return false
        // A null or blank URL means there is no next page. The flag is latched false, so later
        // calls stop at the first check even if fetchUrl is set again.
        if (fetchUrl.isNullOrBlank()) {
            canCommitMoreData = false
            return false
        }
        showProgressBar()
        // Marking loading before returning true makes a second call made before the fetch finishes
        // return false.
        isLoadingData.value = true
        return true
    }

    open fun showInternetConnectionView() {
        showInternetConnectionError.value = true
    }

    open fun showLoadMoreProgressBar() {
        // Cancelling the pending delayed hide means a hide followed by a show within 500 ms leaves
        // the indicator visible.
        job?.cancel()
        loadMoreShowProgress.value = true
    }

    open fun hideLoadMoreProgressBar() {
        // The job is stored so that showLoadMoreProgressBar can cancel this hide before it runs.
        job = viewModelScope.launch {
            delay(500L)
            loadMoreShowProgress.value = false
        }

    }

    /**
     * Shows the loading state at once; hiding it is delayed by 500 ms.
     */
    open fun showProgressBar(show: Boolean = true) {
        // Cancelling first lets only the latest call decide the state. For example, show(false)
        // followed by show(true) 200 ms later leaves isLoadingData true.
        progressJob?.cancel()
        if (show) {
            isLoadingData.value = true
        } else {
            progressJob = viewModelScope.launch {
                delay(500L)
                isLoadingData.value = false
            }
        }
    }

    open fun hideProgressBar() {
        progressJob?.cancel()
        progressJob = viewModelScope.launch {
            delay(500L)
            isLoadingData.value = false
        }
    }

    /**
     * Publishes the error, optionally hiding the progress first.
     */
    open fun handleError(errorModel: ErrorModel, hideProgress: Boolean = true) {
        if (hideProgress) {
            hideProgressBar()
        }

        _networkError.value = errorModel
    }

    fun hideNoInternetConnectionView() {
        showInternetConnectionError.value = false
        // Replaces the last failure with a NONE-status model after the connectivity view is
        // dismissed.
        _networkError.value = ErrorModel("", -1, ErrorModel.ErrorStatus.NONE)
    }


    override fun onCleared() {
        super.onCleared()
        // Stops a pending load-more hide before the scope itself is cancelled.
        job?.cancel()
        viewModelScope.cancel()
    }

    companion object {
        val TAG: String = BaseViewModel::class.java.name
    }
}
