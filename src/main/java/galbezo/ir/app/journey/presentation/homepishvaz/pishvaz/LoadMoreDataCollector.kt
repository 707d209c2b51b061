/*
 * Handles a next-page load. On success it moves fetchUrl on to the following page, appends the
 * results to completeList so earlier pages are kept, and republishes the list. Every error goes to
 * handleError.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreDataCollector(
    private val model: PishvazViewModel
) : FlowCollector<DataState<Pagination<Home>>> {
    override suspend fun emit(value: DataState<Pagination<Home>>) {
        if (value is DataState.Loading) {
            model.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            val content = value.result
            model.fetchUrl = content.next

            // Null results append nothing, but fetchUrl has already been advanced above.
            content.results?.let { paginationContent ->
                model.completeList.run {
                    addAll(paginationContent)
                }
            }
            model._homeList.value = model.completeList
        }
        if (value is DataState.Error) {
            model.handleError(value.errorModel)
        }
    }
}
