/*
 * Contract for use cases that build their own DataState flow.
 */
package galbezo.ir.app.journey.domain.usecase.base

import kotlinx.coroutines.flow.Flow

abstract class DataStateUseCase<Params, ReturnType> {

    abstract operator fun invoke(params: Params? = null): Flow<DataState<ReturnType>>
}
