/*
 * Represents a use case outcome as progress with optional data, success with data, or failure with
 * an ErrorModel.
 */
package galbezo.ir.app.journey.domain.usecase.base

import galbezo.ir.app.journey.domain.exception.ErrorModel

sealed class UseCaseResult<out T> {
    data class Progress<out T>(val data: T? = null) : UseCaseResult<T>()
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Failure<out T>(val errorModel: ErrorModel) : UseCaseResult<T>()
}
