/*
 * Models a use case's progress as a loading flag switched on and off, a success value, or an
 * error.
 */
package galbezo.ir.app.journey.domain.usecase.base

import galbezo.ir.app.journey.domain.exception.ErrorModel

sealed class DataState<out T> {
    data class Loading<T>(val isLoading: Boolean) : DataState<T>()
    data class Success<T>(val result: T) : DataState<T>()
    data class Error(val errorModel: ErrorModel) : DataState<Nothing>()
}
