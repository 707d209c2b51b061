/*
 * Handles the same three states as the append collector, but a successful page replaces the shared
 * album list instead of extending it, and fetchUrl then follows on from this page.
 */
package galbezo.ir.app.journey.presentation.singeralbums

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class AlbumsReplaceCollector(private val viewModel: SingerAlbumsViewModel) :
    FlowCollector<DataState<Pagination<Album>>> {

    override suspend fun emit(value: DataState<Pagination<Album>>) {
        if (value is DataState.Loading) {
            viewModel.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            value.result.apply {
                viewModel.fetchUrl = next
                // Clearing before adding is what makes this a replace; without it a repeated load
                // would show albums twice.
                viewModel.completeListOfAlbum.clear()
                viewModel.completeListOfAlbum.addAll(this.results ?: emptyList())
                viewModel._albumListData.value = viewModel.completeListOfAlbum
            }
        }
        if (value is DataState.Error) {
            viewModel.handleError(value.errorModel)
        }
    }

}
