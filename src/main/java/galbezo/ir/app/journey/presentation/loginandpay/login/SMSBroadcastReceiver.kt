package galbezo.ir.app.journey.presentation.loginandpay.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Broadcast receiver class to process intent response extras sent from GMS once
 * a SMS message received on the device.
 *
 * Upon system receives a SMS messages, it extracts the first digit, respect to the
 * number of digits a SMS verification code require, from the SMS message
 *
 * @property callback [SmsReceiveListener] to notify the observer about the result
 * of SMS value extraction
 * */
@AndroidEntryPoint(BroadcastReceiver::class)
class SMSBroadcastReceiver(
    private val callback: SmsReceiveListener
) : Hilt_SMSBroadcastReceiver() {

    /**
     * Listener notified about the result of SMS verification code extraction.
     * */
    interface SmsReceiveListener {

        /**
         * Once SMS message received, the call back will be invoked with a string
         * representing SMS verification value.
         *
         * @param otp a 5-digit string representing verification code, or empty if none was found
         * */
        fun onSmsReceiveSuccess(otp: String)
        /**
         * Once SMS message receive timed out
         ** */
        fun onSmsReceiveTimeOut()
        /**
         * Once SMS message received was not in correct format and process
         * received message failed, the callback  will be invoked once.
         ** */
        fun onSmsReceiveError()
    }

    /**
     * This method will be invoked once Google Services send our app information
     * about the newly received SMS message.
     *
     * Once received, the first 5-digit number will be extracted from provided information in [intent]
     * and pass it ti the callback.
     * */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other broadcast actions are ignored without any callback.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status =
                extras!![SmsRetriever.EXTRA_STATUS] as Status
            when (status.getStatusCode()) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message =
                        extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                    // Extract one-time code from the message and pass it to the callback.
                    val pattern: Pattern = Pattern.compile("(\\d{5})")
                    // Now create the matcher object.
                    val matcher: Matcher = pattern.matcher(message)
                    // Takes the first five consecutive digits, so "code 123456" yields "12345".
                    val data = if (matcher.find()) {
                        matcher.group(0)
                    } else {
                        ""
                    }
                    // Safe to force here: group(0) is non-null after a successful find, and the
                    // fallback is non-null.
                    callback.onSmsReceiveSuccess(data!!)
                }
                // Timeout and every other non-success status each call exactly one callback and
                // pass no code.
                CommonStatusCodes.TIMEOUT -> // Waiting for SMS timed out
                    callback.onSmsReceiveTimeOut()

                else -> callback.onSmsReceiveError()
            }
        }
    }


}
