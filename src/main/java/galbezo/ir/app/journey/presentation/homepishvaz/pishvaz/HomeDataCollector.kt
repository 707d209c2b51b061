/*
 * Handles the first-page home load. On success it stores the next-page URL in fetchUrl, replaces
 * the shared completeList with the returned results, and publishes both the dashboard and the
 * list. On error it picks between the no-connection screen and general error handling.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PishvazHome
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class HomeDataCollector(
    private val model: PishvazViewModel
) : FlowCollector<DataState<PishvazHome>> {
    override suspend fun emit(value: DataState<PishvazHome>) {
        if (value is DataState.Loading) {
            model.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            val content = value.result
            model.fetchUrl = content.paginateData.next

            // If results is null, the previous list is kept rather than cleared, yet it is still
            // republished below.
            content.paginateData.results?.let { paginationContent ->
                model.completeList.run {
                    clear()
                    addAll(paginationContent)
                }
            }
            model._dashboard.value = content.dashboard
            model._homeList.value = model.completeList
        }
        if (value is DataState.Error) {
            val error = value.errorModel
            // The connection screen is shown only when canLoadMore is false; every other error
            // goes to handleError.
            if (error.errorStatus == ErrorModel.ErrorStatus.NO_CONNECTION && !model.canLoadMore()) {
                model.showInternetConnectionView()
            } else {
                model.handleError(error)
            }
        }
    }
}
