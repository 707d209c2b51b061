/*
 * Loads one product's detail, shows its title and first page of queries, then adds later pages
 * when asked. getProductCutsData saves the response's next-page link in fetchUrl. loadMoreQueries
 * requests from that link and moves it forward, so it depends on the detail call having run first.
 * Both add to completeListOfQueries and post that same list to toneListData. Loading and Error
 * states go to the base progress and error handlers.
 */
package galbezo.ir.app.journey.presentation.productcuts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.normal.GetProductDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.GetProductQueriesLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

class ProductCutsViewModel @Inject constructor(
  private val getProductDetailUseCase: GetProductDetailUseCase,
  private val getProductQueriesLoadMoreUseCase: GetProductQueriesLoadMoreUseCase
) : BaseViewModel() {

  /**
   * Holds every loaded page in arrival order; it is cleared only when a detail response carries
   * results.
   */
  private val completeListOfQueries: MutableList<Query> = mutableListOf()
  private val _toneListData = MutableLiveData<List<Query>>()
  val toneListData: LiveData<List<Query>> = _toneListData.toSingleEvent()

  private val _productTitle = MutableLiveData<String>()
  val productTitle: LiveData<String> = _productTitle.toSingleEvent()

  fun getProductCutsData(productId: Int): Job = safeLaunch {
    getProductDetailUseCase(productId).collect {

      if (it is DataState.Loading) showProgressBar(it.isLoading)

      if (it is DataState.Success) {
        val response = it.result

        // A missing title is posted as an empty string.
        _productTitle.value = response.title ?: ""
        val paging = response.paginateQuery
        // Null when the response has no paging or no next page.
        fetchUrl = paging?.next

        // a fresh detail response replaces any previously loaded pages
        paging?.results?.also { list ->
          completeListOfQueries.clear()
          completeListOfQueries.addAll(list)
        }

        _toneListData.value = completeListOfQueries
      }

      if (it is DataState.Error) {
        handleError(it.errorModel)
      }
    }
  }

  fun loadMoreQueries(): Job = safeLaunch {
    if (!canLoadMore()) return@safeLaunch

    getProductQueriesLoadMoreUseCase(fetchUrl).collect {

      if (it is DataState.Loading) showProgressBar(it.isLoading)

      if (it is DataState.Success) {
        val paging = it.result
        // The link moves forward before appending, so the next call asks for the following page.
        fetchUrl = paging.next
        paging.results?.also { list ->
          completeListOfQueries.addAll(list)
        }

        _toneListData.value = completeListOfQueries
      }

      if (it is DataState.Error) {
        handleError(it.errorModel)
      }
    }
  }

  override fun start() {

  }

  override fun tryAgainFunction() {
  }
}
