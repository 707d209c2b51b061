package galbezo.ir.app.journey.domain.usecase.base

import android.util.Log
import galbezo.ir.app.journey.domain.exception.traceErrorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.concurrent.CancellationException

/**
 * Runs [run] in a coroutine of the caller's scope and reports to a nullable callback. The returned
 * Job lets the caller cancel the work.
 */
abstract class SingleUseCase<out Type, in Params> {

    @Throws(IllegalAccessException::class)
    abstract suspend fun run(params: Params? = null): Type?

    operator fun invoke(scope: CoroutineScope, params: Params?, onResult: UseCaseResponse<Type & Any>?): Job {
        return scope.launch {
            try {
                // Any exception from run other than cancellation, including IllegalAccessException for missing params,
                // ends in onError instead of escaping the coroutine.
                val value = run(params)
                Log.d("SingleUseCase" ,"Response: $value" )
                // An unauthorized response is reported as an error instead of a result
                if (value is Response<*> && value.code() == 401){
                    onResult?.onError(traceErrorException(value))
                } else {
                    onResult?.onSuccess(value)
                }
            } catch (cEx: CancellationException) {
                cEx.printStackTrace()
                throw cEx
            } catch (ex: Exception) {
                ex.printStackTrace()
                onResult?.onError(traceErrorException(ex))
            }
        }
    }
}
