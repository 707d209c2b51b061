package galbezo.ir.app.journey.domain.usecase.base

import galbezo.ir.app.journey.domain.exception.ErrorModel

/**
 * This callback is responsible for notifying [onSuccess] while data are retrieved properly & it will call [onError]
 * while the request fails.
 */
interface UseCaseResponse<in Type> {

    /**
     * [onSuccess] returns [Type] that contains following data-type from back-end service.
     *
     * @param result is instance of [Type].
     */
    fun onSuccess(result: Type?)

    /**
     * [onError] returns [ErrorModel] while the request fails.
     *
     * @param errorModel is instance of [ErrorModel].
     */
    fun onError(errorModel: ErrorModel)
}
