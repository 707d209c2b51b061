package galbezo.ir.app.journey.util

import android.content.Context

import java.util.concurrent.TimeUnit

/**
 * Decides when to ask for a store rating. onCreate counts launches and keeps the install date; the
 * ask is due once the launches reach the configured count, or once the install is the configured
 * number of days old and as long ago as the last "later", until stopRateDialog opts out for good.
 */
object RateThisApp {
    private const val PREF_NAME = "RateThisApp"
    private const val KEY_INSTALL_DATE = "rta_install_date"
    private const val KEY_LAUNCH_TIMES = "rta_launch_times"
    private const val KEY_OPT_OUT = "rta_opt_out"
    private const val KEY_ASK_LATER_DATE = "rta_ask_later_date"

    private lateinit var config: Config
    private var installDate = 0L
    private var launchTimes = 0
    private var optOut = false
    private var askLaterDate = 0L

    class Config(val criteriaInstallDays: Int, val criteriaLaunchTimes: Int)

    fun init(config: Config) {
        this.config = config
    }

    fun onCreate(context: Context) {
        val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = pref.edit()
        if (pref.getLong(KEY_INSTALL_DATE, 0L) == 0L) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
        }
        editor.putInt(KEY_LAUNCH_TIMES, pref.getInt(KEY_LAUNCH_TIMES, 0) + 1)
        editor.apply()

        installDate = pref.getLong(KEY_INSTALL_DATE, 0L)
        launchTimes = pref.getInt(KEY_LAUNCH_TIMES, 0)
        optOut = pref.getBoolean(KEY_OPT_OUT, false)
        askLaterDate = pref.getLong(KEY_ASK_LATER_DATE, 0L)
    }

    /**
     * Reads the state onCreate loaded; the caller shows its own rate sheet when this is true.
     */
    fun showRateDialogIfNeeded(): Boolean {
        if (optOut) return false
        if (launchTimes >= config.criteriaLaunchTimes) return true
        val threshold = TimeUnit.DAYS.toMillis(config.criteriaInstallDays.toLong())
        val now = System.currentTimeMillis()
        return now - installDate >= threshold && now - askLaterDate >= threshold
    }

    fun stopRateDialog(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_OPT_OUT, true).apply()
        optOut = true
    }

    /**
     * Starts the launch count and the install-day count again.
     */
    fun clearSharedPreferences(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .remove(KEY_INSTALL_DATE).remove(KEY_LAUNCH_TIMES).apply()
    }

    fun storeAskLaterDate(context: Context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putLong(KEY_ASK_LATER_DATE, System.currentTimeMillis()).apply()
    }
}
