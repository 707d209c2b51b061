/*
 * Appends each further page of tracks to the view model's shared list and republishes it, and
 * passes loading flags and errors on to the view model.
 */
package galbezo.ir.app.journey.presentation.maincategory

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreCollector(
    private val viewModel: MainCategoryViewModel
) : FlowCollector<DataState<Pagination<Track>>> {
    override suspend fun emit(value: DataState<Pagination<Track>>) {
        if (value is DataState.Loading) {
            viewModel.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            val result = value.result

            // Next page URL for the following loadMoreItems call, stored even when it is null.
            viewModel.fetchUrl = result.next

            viewModel.completeListData.addAll(result.results ?: emptyList())
            // Publishes the same accumulated list object again, not just the new page.
            viewModel._trackList.value = viewModel.completeListData
        }
        if (value is DataState.Error) {
            viewModel.handleError(value.errorModel)
        }
    }
}
