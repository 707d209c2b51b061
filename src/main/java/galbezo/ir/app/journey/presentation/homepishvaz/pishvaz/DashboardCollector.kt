/*
 * Turns a stream of dashboard DataState values into view-model updates: Loading toggles the
 * progress bar and Success publishes the dashboard, while other states are not handled here.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.usecase.base.DataState

import kotlinx.coroutines.flow.FlowCollector

internal class DashboardCollector(
    private val model: PishvazViewModel
) : FlowCollector<DataState<PishvazDashboard>> {
    override suspend fun emit(value: DataState<PishvazDashboard>) {
        if (value is DataState.Loading) {
            model.showProgressBar(value.isLoading)
        }
        if (value is DataState.Success) {
            // LiveData setValue must run on the main thread, so this collector relies on being
            // collected there.
            model._dashboard.value = value.result
        }
    }
}
