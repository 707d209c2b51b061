/*
 * Builds result flows on one shared toggle state flow. Each launch flips the toggle, so every
 * collecting transformLatest cancels its current run flow and restarts it with the params it
 * captured.
 */
package galbezo.ir.app.journey.domain.usecase.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

abstract class FlowUseCase<T, Params> {

    private val _trigger = MutableStateFlow(true)

    // Toggling the trigger restarts the latest run with the given params
    suspend fun launch(params: Params): Flow<T> {
        _trigger.emit(!_trigger.value)
        return _trigger.transformLatest {
            emitAll(run(params))
        }
    }

    protected abstract suspend fun run(params: Params): Flow<T>
}
