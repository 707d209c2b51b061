/*
 * Loads smart artists page by page through GetSmartArtistListUseCase and exposes them, along with
 * a title, as LiveData. getSmartArtistList must run first: it stores the starting URL, replaces
 * the accumulated list and records the next-page URL in fetchUrl. getMoreSmartArtistList then
 * appends each further page to the same list. Both paths share fetchUrl, isLoadingData and the
 * progress-bar calls from BaseViewModel.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartArtistListUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject

class SmartArtistListViewModel @Inject constructor(
    private val getSmartArtistListUseCase: GetSmartArtistListUseCase,
) : BaseViewModel() {

    //LiveData
    private val _artistList = MutableLiveData<List<SmartArtist>>()
    /**
     * Every update sets the same completeListOfSmartArtist instance, not a copy.
     */
    val artistList: LiveData<List<SmartArtist>> get() = _artistList

    private val _title = MutableLiveData<String>()
    val title: LiveData<String> get() = _title

    //Non LiveData
    private val completeListOfSmartArtist: MutableList<SmartArtist> = mutableListOf()

    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    fun getSmartArtistList(url: String) {
        fetchUrl = url
        // For a first page with two results and a next URL, the list holds two artists and
        // fetchUrl becomes that next URL.
        fetchUrl?.let {
            showProgressBar()
            isLoadingData.value = true
            getSmartArtistListUseCase(
                viewModelScope,
                fetchUrl,
                object : UseCaseResponse<MoreSmartArtist> {
                    override fun onSuccess(result: MoreSmartArtist?) {
                        hideProgressBar()
                        isLoadingData.value = false
                        result?.let {
                            _title.value = it.title
                            fetchUrl = it.pagination?.next
                            // Clearing here makes a repeated first-page load replace the old rows
                            // instead of adding to them.
                            completeListOfSmartArtist.clear()
                            it.pagination?.results?.let { list ->
                                completeListOfSmartArtist.addAll(list)
                            }

                            _artistList.value = completeListOfSmartArtist
                        }
                    }

                    override fun onError(errorModel: ErrorModel) {
                        hideProgressBar()
                        isLoadingData.value = false
                        handleError(errorModel, false)
                    }
                })
        } ?: run {
            // In this branch an empty list is published, so observers still receive a value.
            _artistList.value = listOf()
        }
    }

    /**
     * canLoadMore comes from BaseViewModel, and its rule is defined there.
     */
    fun getMoreSmartArtistList() {
        // check if there is anything more to load in the pagination
        if (!canLoadMore()) {
            return
        }
        showProgressBar()
        isLoadingData.value = true
        getSmartArtistListUseCase(
            viewModelScope,
            fetchUrl,
            object : UseCaseResponse<MoreSmartArtist> {
                override fun onSuccess(result: MoreSmartArtist?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    result?.let {
                        // The next-page URL replaces fetchUrl, so each successful call advances
                        // one page.
                        fetchUrl = it.pagination?.next
                        // New results are appended. For example, two artists already shown plus
                        // three on this page gives five rows.
                        it.pagination?.results?.let { list ->
                            completeListOfSmartArtist.addAll(list)
                        }

                        // Setting the same instance still dispatches to observers. The adapter's
                        // reassignment then triggers a full refresh.
                        _artistList.value = completeListOfSmartArtist
                    }
                }

                override fun onError(errorModel: ErrorModel) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // Errors leave the list and fetchUrl unchanged, so a later load-more requests
                    // the same page again.
                    handleError(errorModel, false)
                }
            })
    }

}
