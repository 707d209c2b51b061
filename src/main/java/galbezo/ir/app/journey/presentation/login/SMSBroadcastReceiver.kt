/*
 * Handles SMS Retriever broadcasts and turns each one into a single call on the listener passed to
 * the constructor. A successful status gives the first five-digit run of the message to
 * onSmsReceiveSuccess. A timeout calls onSmsReceiveTimeOut, and any other status calls
 * onSmsReceiveError. Intents with any other action are ignored.
 */
package galbezo.ir.app.journey.presentation.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

@AndroidEntryPoint(BroadcastReceiver::class)
class SMSBroadcastReceiver(private val callback:SmsReceiveListener) : Hilt_SMSBroadcastReceiver()  {
    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class's onReceive runs first, before the intent is examined.
        super.onReceive(context, intent)
        if ((SmsRetriever.SMS_RETRIEVED_ACTION == intent.action)) {
            val extras = intent.extras
            // The !! throws if the intent carries no extras. The cast throws if the status extra
            // is not a Status.
            val status = extras!![SmsRetriever.EXTRA_STATUS] as Status
            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val sms=extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String

                    // the one-time code is the first run of five digits in the message
                    val pattern = Pattern.compile("(\\d{5})")
                    val matcher = pattern.matcher(sms)
                    // For example, "code 123456" yields "12345", because \d{5} takes the first
                    // five digits of a longer run. A message with no five-digit run still reaches
                    // the success callback, with an empty string.
                    val otp= if (matcher.find())  matcher.group(0) else ""

                    callback.onSmsReceiveSuccess(otp)
                }

                CommonStatusCodes.TIMEOUT -> {
                    callback.onSmsReceiveTimeOut()
                }
                else -> {
                    callback.onSmsReceiveError()
                }

            }
        }
    }

    interface SmsReceiveListener {
        fun onSmsReceiveSuccess(otp:String)
        fun onSmsReceiveTimeOut()
        fun onSmsReceiveError()
    }
}
