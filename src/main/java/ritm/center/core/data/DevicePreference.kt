/*
 * Keeps login, token, subscription and clock-check state in a private SharedPreferences file, so
 * every property read or write goes straight to storage through getValue and putValue with the
 * companion defaults. hasSubscription compares the device clock with the stored expiry and server
 * time. Reading it while active records the clock in lastDeviceTimestamp, whose setter latches
 * dateModified when time moves backwards. logoutUser resets everything except fcmToken and
 * currentTimestamp.
 */
package ritm.center.core.data

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DevicePreference @Inject constructor(
    @ApplicationContext context: Context
) : BasePreference(PREF_NAME) {

    /**
     * Must run before any property access, since every getter and setter uses the lateinit
     * preferences that create assigns.
     */
    init {
        create(context)
    }
    fun isUserLogin():Boolean{
        // Needs both a non-empty token and a userId other than DEFAULT_USER_ID; logoutUser clears
        // both.
        return (token.isNotEmpty()) && (userId!= DEFAULT_USER_ID)
    }
    fun canAccessWithoutInternet():Boolean{
        return token.isNotEmpty() && accessOffline
    }
    fun logoutUser(){
        accessOffline=false
        subscriptionExpireTimestamp=0
        token=""
        refresh=""
        userId=-1
        lastDeviceTimestamp= DEFAULT_DEVICE_TIME
        deviceId=""
        // Comes after the lastDeviceTimestamp reset, because writing 0 over a larger stored time
        // sets dateModified true; this clears it again.
        dateModified=false
    }
    val hasSubscription: SubscriptionState
        get() {
            val hasSubscription =  System.currentTimeMillis() < subscriptionExpireTimestamp

            // device clock earlier than the last known server time, or moved back before
            if ((System.currentTimeMillis() < currentTimestamp || dateModified) && subscriptionExpireTimestamp > 0L)
                // For example, with the clock at 1000, expiry at 2000 and currentTimestamp at
                // 1500, the result is DateModified; with expiry 0 this check is skipped and NoSub
                // follows.
                return SubscriptionState.DateModified
            if(!hasSubscription)
                return SubscriptionState.NoSub
            // Only an active result records the clock, so a later read with an earlier clock
            // latches dateModified through the setter.
            lastDeviceTimestamp = System.currentTimeMillis()
            return  SubscriptionState.ActiveSub
        }
    var userId: Int
        get() = getValue(KEY_USER_ID, DEFAULT_USER_ID)
        set(value) = putValue(KEY_USER_ID,value)


    var accessOffline: Boolean
        get() = getValue(
            KEY_ACCESS_OFFLINE, DEFAULT_ACCESS_OFFLINE)
        set(value) = putValue(KEY_ACCESS_OFFLINE, value)


    var subscriptionExpireTimestamp: Long
        get() = getValue(
            KEY_SUBSCRIPTION_EXPIRE, DEFAULT_SUBSCRIPTION_EXPIRE
        )
        set(value) = putValue(KEY_SUBSCRIPTION_EXPIRE, value)

    var token : String
        get() =
            getValue(KEY_TOKEN, DEFAULT_TOKEN)
        set(value) = putValue(KEY_TOKEN, value)

    var fcmToken : String
        get() =
            getValue(KEY_FCM_TOKEN, DEFAULT_FCM_TOKEN)
        set(value) = putValue(KEY_FCM_TOKEN, value)

    var refresh: String
        get() =
            getValue(KEY_REFRESH, DEFAULT_REFRESH)
        set(value) = putValue(KEY_REFRESH, value)

    var  lastDeviceTimestamp: Long
     get() =
        getValue(KEY_DEVICE_TIME, DEFAULT_DEVICE_TIME)
    set(value) {
        // A value lower than the stored one sets the flag before the value is stored: stored 5000,
        // then 4000 written, sets dateModified and stores 4000. The flag stays set until false is
        // written, as logoutUser does.
        if (value < lastDeviceTimestamp) {
            dateModified = true
        }
        putValue(KEY_DEVICE_TIME, value)
    }
    var deviceId: String
        get() =
            getValue(KEY_DEVICE_ID, DEFAULT_DEVICE_ID)
        set(value) = putValue(KEY_DEVICE_ID, value)

    var currentTimestamp:Long
        get() =
            getValue(KEY_CURRENT_TIMESTAMP, DEFAULT_CURRENT_TIMESTAMP)
        set(value) = putValue(KEY_CURRENT_TIMESTAMP, value)
    var dateModified:Boolean
        get() =
            getValue(KEY_DATE_MODIFIED, DEFAULT_DATE_MODIFIED)
        set(value) = putValue(KEY_DATE_MODIFIED, value)
    /**
     * Each key pairs with the default of the same suffix; the empty token and -1 user id are what
     * isUserLogin treats as logged out.
     */
    companion object {
        const val PREF_NAME = "device_pref"
        const val KEY_USER_ID = "key_user_id"
        const val KEY_SUBSCRIPTION_EXPIRE = "key_subscription_expire"
        const val KEY_ACCESS_OFFLINE = "key_access_offline"
        const val KEY_TOKEN = "key_token"
        const val KEY_FCM_TOKEN = "key_fcm_token"
        const val KEY_REFRESH = "key_refresh"
        const val KEY_DEVICE_TIME = "key_device_time"
        const val KEY_DEVICE_ID = "key_device_id"
        const val KEY_CURRENT_TIMESTAMP = "key_current_timestamp"
        const val KEY_DATE_MODIFIED = "key_date_modified"

        const val DEFAULT_USER_ID = -1
        const val DEFAULT_TOKEN = ""
        const val DEFAULT_FCM_TOKEN = ""
        const val DEFAULT_REFRESH = ""
        const val DEFAULT_DEVICE_ID = ""
        const val DEFAULT_DEVICE_TIME = 0L
        const val DEFAULT_ACCESS_OFFLINE = false
        const val DEFAULT_SUBSCRIPTION_EXPIRE = 0L
        const val DEFAULT_CURRENT_TIMESTAMP = 0L
        const val DEFAULT_DATE_MODIFIED = false

    }
}
