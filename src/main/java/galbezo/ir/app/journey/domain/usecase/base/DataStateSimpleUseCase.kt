/*
 * Runs a subclass's suspending run on the IO dispatcher inside a flow that emits Loading(true),
 * then Success or Error, then Loading(false). A second invoke launches that flow in a scope and
 * passes results to a callback.
 */
package galbezo.ir.app.journey.domain.usecase.base

import android.util.Log

import galbezo.ir.app.journey.domain.exception.traceErrorException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

abstract class DataStateSimpleUseCase<Params, ReturnType> {

    abstract suspend fun run(params: Params? = null): ReturnType

    operator fun invoke(params: Params? = null): Flow<DataState<ReturnType>> = flow {
        emit(DataState.Loading(isLoading = true))
        try {
            emit(DataState.Success((run(params))))
        } catch (e: Exception) {
                Log.i("yyy", "DataStateSimpleUseCase Exception: $e")
                emit(DataState.Error(traceErrorException(e)))
        } finally {
            // Runs after both Success and Error, so loading is switched off either way.
            emit(DataState.Loading(isLoading = false))
        }
    }.catch { e ->
        Log.i("yyy", "catch: $e")
        // Handles what escapes the body, such as a Throwable that isn't an Exception or a failure
        // in the final emit.
        emit(DataState.Error(traceErrorException(e)))
    }.flowOn(Dispatchers.IO)

    /**
     * Callback form of invoke, as callers written before the Flow form use it: collects the flow
     * in scope and reports Success and Error to onResult.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: CoroutineScope, params: Params?, onResult: UseCaseResponse<Nothing>?): Job =
        scope.launch {
            invoke(params).collect {
                // The unchecked cast only widens the declared Nothing type so the result can be
                // passed on; Loading states are dropped.
                if (it is DataState.Success) (onResult as UseCaseResponse<ReturnType>?)?.onSuccess(it.result)
                if (it is DataState.Error) onResult?.onError(it.errorModel)
            }
        }
}
