/*
 * Applies a category detail result to the view model: title, sub-categories and the first page of
 * tracks, replacing any list loaded before. Loading and error states are passed through, and the
 * stored next URL lets LoadMoreCollector append later pages to the same list.
 */
package galbezo.ir.app.journey.presentation.maincategory

import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class MainCategoryCollector(
    private val viewModel: MainCategoryViewModel
) : FlowCollector<DataState<NormalCategory>> {
    override suspend fun emit(value: DataState<NormalCategory>) {
        if (value is DataState.Loading) {
            viewModel.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            val result = value.result

            viewModel._categoryTitle.value = result.name ?: ""
            // Missing children publish an empty list rather than null.
            viewModel._subCategoryList.value = result.children ?: emptyList()

            // A null pagination leaves fetchUrl null as well as the track list empty.
            viewModel.fetchUrl = result.trackPagination?.next

            // A fresh category replaces any previously loaded tracks
            viewModel.completeListData.clear()
            viewModel.completeListData.addAll(result.trackPagination?.results ?: emptyList())
            viewModel._trackList.value = viewModel.completeListData
        }
        if (value is DataState.Error) {
            viewModel.handleError(value.errorModel)
        }
    }
}
