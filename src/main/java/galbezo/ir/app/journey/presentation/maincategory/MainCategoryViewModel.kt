/*
 * Loads a category's detail and its paged tracks through two use cases and exposes title,
 * sub-categories and track list as LiveData. Each flow is collected by a collector that writes
 * straight into the internal fields, so completeListData is shared: MainCategoryCollector resets
 * it and LoadMoreCollector appends to it. getMainCategoryData should run first so fetchUrl points
 * at the next page before loadMoreItems.
 */
package galbezo.ir.app.journey.presentation.maincategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.domain.usecase.normal.category.GetCategoryDetailUseCase
import galbezo.ir.app.journey.domain.usecase.normal.category.GetTracksLoadMoreUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class MainCategoryViewModel @Inject constructor(
    private val getCategoryDetailUseCase: GetCategoryDetailUseCase,
    private val getTracksLoadMoreUseCase: GetTracksLoadMoreUseCase
) : BaseViewModel() {
    /**
     * Holds every loaded page; this same list instance is posted to _trackList each time.
     */
    internal val completeListData: MutableList<Track> = mutableListOf()

    internal val _trackList = MutableLiveData<List<Track>>()
    var trackList: LiveData<List<Track>> = _trackList.toSingleEvent()

    internal val _subCategoryList = MutableLiveData<List<NormalCategory>>()
    var subCategoryList: LiveData<List<NormalCategory>> = _subCategoryList.toSingleEvent()

    internal val _categoryTitle = MutableLiveData<String>()
    var categoryTitle: LiveData<String> = _categoryTitle.toSingleEvent()

    fun getMainCategoryData(categoryId: Int) = safeLaunch {
        getCategoryDetailUseCase.invoke(categoryId).collect(
            MainCategoryCollector(this@MainCategoryViewModel)
        )
    }

    fun loadMoreItems() = safeLaunch {
        // Skips the request when canLoadMore returns false.
        if (!canLoadMore()) return@safeLaunch

        getTracksLoadMoreUseCase.invoke(fetchUrl).collect(
            LoadMoreCollector(this@MainCategoryViewModel)
        )
    }

    override fun start() {
    }

    override fun tryAgainFunction() {
    }
}
