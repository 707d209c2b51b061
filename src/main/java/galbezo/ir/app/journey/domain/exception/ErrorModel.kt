/*
 * Carries a mapped error as message text, a code and a status, with defaults of empty text and -1.
 * getErrorMessage decides what to show and prefers the stored message.
 */
package galbezo.ir.app.journey.domain.exception

data class ErrorModel(
    val message: String = "",
    val code: Int = -1,
    var errorStatus: ErrorStatus
) {
    /**
     * Any non-empty message is returned as it is. Only an empty message falls back to a fixed text
     * chosen by status, and NONE and NOT_ACCEPTABLE both get the else text.
     */
    fun getErrorMessage(): String {
        return if (message.isEmpty())
            when (errorStatus) {
                ErrorStatus.NO_CONNECTION -> "لطفا اتصال خود به اینترنت را بررسی نمایید."
                ErrorStatus.BAD_RESPONSE, ErrorStatus.EMPTY_RESPONSE,ErrorStatus.COROUTINE_JOB_CANCELLED -> "خطا در دریافت اطلاعات"
                ErrorStatus.TIMEOUT -> "خطا در ارتباط"
                ErrorStatus.NOT_DEFINED -> "خطا! لطفا دوباره تلاش کنید."
                ErrorStatus.NOT_FOUND -> "مشکل در برقراری ارتباط! لطفا چند دقیقه بعد تلاش کنید."
                ErrorStatus.UNAUTHORIZED -> "لطفا لاگین کنید."
                ErrorStatus.SERVER_ERROR -> "مشکل در برقراری ارتباط با سرور، لطفا چند دقیقه بعد تلاش کنید."
                ErrorStatus.NO_SUBSCRIPTION -> "برای استفاده از این قابلیت لطفا اشتراک پیشواز هوشمند را خریداری نمایید."
                else -> "خطا در برقراری ارتباط! لطفا دوباره تلاش کنید."
            }
        else
            message
    }

    /**
     * The statuses are set by the mapping functions in ApiErrorHandle.kt; because errorStatus is a
     * var, a caller can also change it after the model is built.
     */
    enum class ErrorStatus {
        NONE, NO_CONNECTION, BAD_RESPONSE, TIMEOUT, EMPTY_RESPONSE, NOT_DEFINED, NOT_FOUND, NOT_ACCEPTABLE, UNAUTHORIZED, NO_SUBSCRIPTION, COROUTINE_JOB_CANCELLED ,SERVER_ERROR
    }
}
