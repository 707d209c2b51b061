package galbezo.ir.app.journey.util

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.galnetor.GoogleIDListener

object AdvertisingIdClient {
    /**
     * Reads the Google advertising id off the main thread and hands it to listener on the main
     * thread; an empty string when Play services cannot give one.
     */
    fun getAdvertiseID(context: Context, listener: GoogleIDListener) {
        backgroundLaunch {
            val id = try {
                com.google.android.gms.ads.identifier.AdvertisingIdClient
                    .getAdvertisingIdInfo(context.applicationContext).id ?: ""
            } catch (e: Exception) {
                ""
            }
            withContext(Dispatchers.Main) { listener.onGoogleIdReady(id) }
        }
    }
}
