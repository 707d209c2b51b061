/*
 * Turns failures from network calls into ErrorModel values. The throwable overload first sorts
 * HTTP errors by status code, then checks for timeouts and unknown hosts. HTTP codes with no
 * branch of their own go to getHttpError, which reads the error body for a message. The Response
 * overload handles a response that did not throw and tells only 401 and 403 apart from the rest.
 * Each entry point logs its input first.
 */
package galbezo.ir.app.journey.domain.exception

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

/**
 * A null throwable reaches the last branch. There a missing message becomes empty text, so
 * the model carries an empty message, code -1 and NOT_DEFINED.
 */
fun traceErrorException(throwable: Throwable?): ErrorModel {
    Log.e("ApiErrorHandle", "throwable: $throwable")
    return when (throwable) {
        is HttpException -> {
            // Codes 500, 502 and 504 all become SERVER_ERROR. Any other code, for example 400 or
            // 503, goes to getHttpError, which records code 400 and BAD_RESPONSE whatever the real
            // status was.
            when {
                throwable.code() == 401 -> ErrorModel(
                    code = throwable.code(),
                    errorStatus = ErrorModel.ErrorStatus.UNAUTHORIZED
                )
                // Here 403 maps to NO_SUBSCRIPTION, as the Response overload also maps 403 to
                // NO_SUBSCRIPTION.
                throwable.code() == 403 -> ErrorModel(
                    code = throwable.code(),
                    errorStatus = ErrorModel.ErrorStatus.NO_SUBSCRIPTION
                )
                throwable.code() == 404 -> ErrorModel(
                    code = throwable.code(),
                    errorStatus = ErrorModel.ErrorStatus.NOT_FOUND
                )
                // 406 keeps its own status, but getErrorMessage has no branch for NOT_ACCEPTABLE,
                // so with its empty message this model shows the generic fallback text.
                throwable.code() == 406 -> ErrorModel(
                    code = throwable.code(),
                    errorStatus = ErrorModel.ErrorStatus.NOT_ACCEPTABLE
                )
                throwable.code() == 500 ->
                    ErrorModel(
                        code = throwable.code(),
                        errorStatus = ErrorModel.ErrorStatus.SERVER_ERROR
                    )
                throwable.code() == 502 ->
                    ErrorModel(
                        code = throwable.code(),
                        errorStatus = ErrorModel.ErrorStatus.SERVER_ERROR
                    )
                throwable.code() == 504 ->
                    ErrorModel(
                        code = throwable.code(),
                        errorStatus = ErrorModel.ErrorStatus.SERVER_ERROR
                    )
                else -> getHttpError(throwable.response()?.errorBody())
            }
        }
        is SocketTimeoutException -> ErrorModel(errorStatus = ErrorModel.ErrorStatus.TIMEOUT)
        is UnknownHostException -> ErrorModel(errorStatus = ErrorModel.ErrorStatus.NO_CONNECTION)
        else -> ErrorModel(
            throwable?.message ?: "",
            -1,
            ErrorModel.ErrorStatus.NOT_DEFINED
        )
    }
}

/**
 * Unlike the throwable overload, this keeps the response's HTTP reason phrase as the message and
 * never reads the error body, so a 500 here becomes NOT_DEFINED, not SERVER_ERROR.
 */
fun traceErrorException(response: Response<*>): ErrorModel {
    Log.e("ApiErrorHandle", "response: $response")
    return when (response.code()) {
        401 -> ErrorModel(
            response.message(),
            response.code(),
            ErrorModel.ErrorStatus.UNAUTHORIZED
        )
        403 -> ErrorModel(
            response.message(),
            response.code(),
            ErrorModel.ErrorStatus.NO_SUBSCRIPTION
        )
        else -> ErrorModel(
            response.message(),
            response.code(),
            ErrorModel.ErrorStatus.NOT_DEFINED
        )
    }
}

private fun getHttpError(body: ResponseBody?): ErrorModel {
    Log.i("ApiErrorHandle", "response body: $body")
    return try {
        // string() reads the whole body as text. A null body leaves errorMsg null, which ends as
        // an empty message with code 400.
        var errorMsg: String? = body?.string()?.let { text ->
            try {
                // First attempt reads a JSON array of strings and takes the first one. An empty
                // array throws on the index and falls through to the next attempt.
                Gson().fromJson<List<String>>(text, object : TypeToken<List<String>>() {}.type)[0]
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // Second attempt reads an array of objects and takes the value of the first
                    // key of the first object. For [{"phone":["bad"]}], getString returns the
                    // nested array as the text ["bad"].
                    val json = JSONArray(text).getJSONObject(0)
                    val keys = json.names()
                    val key = keys.get(0) as String
                    json.getString(key)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Last attempt reads a plain object, so {"detail":"x"} gives x. If this also
                    // fails, or the object has no keys, the exception leaves the lambda and the
                    // outer catch returns NOT_DEFINED.
                    val json = JSONObject(text)
                    val keys = json.names()
                    val key = keys.get(0) as String
                    json.getString(key)
                }
            }
        }
        Log.d("getHttpError", "getErrorMessage() called with: errorBody = $errorMsg")
        if (errorMsg?.startsWith("[\"") == true) {
            // Strips the brackets and quotes left by the nested-array case, so the text ["bad"]
            // from above becomes bad.
            errorMsg = errorMsg.replace("[\"","").replace("\"]","")
        }
        ErrorModel(errorMsg ?: "", 400, ErrorModel.ErrorStatus.BAD_RESPONSE)
    } catch (e: Throwable) {
        e.printStackTrace()
        ErrorModel(errorStatus = ErrorModel.ErrorStatus.NOT_DEFINED)
    }


}

/**
 * The error mapping of this file as a type that use cases are handed; the mapping itself is the
 * top-level traceErrorException above.
 */
class ApiErrorHandle
