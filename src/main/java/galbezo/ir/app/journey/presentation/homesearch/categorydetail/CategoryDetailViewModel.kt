/*
 * Loads a category's home content by id and publishes it as LiveData for the screen. Each state
 * emitted by the use case's flow either drives the progress bar, replaces the published content or
 * goes to the base class's error handling.
 */
package galbezo.ir.app.journey.presentation.homesearch.categorydetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import galbezo.ir.app.journey.domain.model.search.SearchCategoryHome
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.search.GetSearchCategoryHomeUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

class CategoryDetailViewModel @Inject constructor(
    private val getSearchCategoryHomeUseCase: GetSearchCategoryHomeUseCase
) : BaseViewModel(){
    private val _categoryHome = MutableLiveData<SearchCategoryHome>()
    val categoryHome: LiveData<SearchCategoryHome> = _categoryHome

    public override fun start() {

    }

    /**
     * The returned Job lets the caller cancel this collection. States are handled in emission
     * order, so the last Success is the one observers keep.
     */
    fun getCategoryDetailData(categoryId: Int): Job = safeLaunch {
        getSearchCategoryHomeUseCase.invoke(categoryId).collect { state ->
            if (state is DataState.Loading) showProgressBar(state.isLoading)
            if (state is DataState.Success) {
                _categoryHome.value = state.result
            }
            if (state is DataState.Error) {
                handleError(state.errorModel)
            }
        }
    }

    override fun tryAgainFunction() {

    }
}
