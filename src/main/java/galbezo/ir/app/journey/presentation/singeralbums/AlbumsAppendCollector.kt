/*
 * Applies each state of a paged album flow to SingerAlbumsViewModel: loading toggles the progress
 * bar, an error goes to handleError, and a successful page saves its next link in fetchUrl and is
 * added to the end of the shared album list, which is then published again.
 */
package galbezo.ir.app.journey.presentation.singeralbums

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class AlbumsAppendCollector(private val viewModel: SingerAlbumsViewModel) :
    FlowCollector<DataState<Pagination<Album>>> {

    override suspend fun emit(value: DataState<Pagination<Album>>) {

        if (value is DataState.Loading) {
            viewModel.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            value.result.apply {
                viewModel.fetchUrl = next
                // Null results add nothing, but the list is still published again.
                viewModel.completeListOfAlbum.addAll(this.results ?: emptyList())
                viewModel._albumListData.value = viewModel.completeListOfAlbum
            }
        }
        if (value is DataState.Error) {
            viewModel.handleError(value.errorModel)
        }
    }
}
