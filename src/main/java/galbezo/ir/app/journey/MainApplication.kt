/*
 * Sets up the application process. It gives WorkManager a Hilt-provided worker factory, and on
 * startup it enables vector resource support and then initializes crash reporting, Firebase, a
 * view tracker and AppMetrica before configuring the rate prompt. attachBaseContext installs
 * MultiDex before onCreate runs.
 */
package galbezo.ir.app.journey

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.multidex.MultiDex
import androidx.work.Configuration

import galbezo.ir.app.journey.util.RateThisApp
import galbezo.ir.app.journey.util.trackhelper.SentryHelper

import com.google.firebase.FirebaseApp
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import net.jhoobin.amaroidsdk.TrackHelper

import ritm.center.core.util.ServerSettings

@HiltAndroidApp
class MainApplication : Hilt_MainApplication(), Configuration.Provider {

    /**
     * Hilt fills this in during super.onCreate. Because it is lateinit, reading it earlier through
     * getWorkManagerConfiguration throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun getWorkManagerConfiguration(): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        SentryHelper.initSentry(this)
        FirebaseApp.initializeApp(this)
        TrackHelper.trackViewSubject(this, "App_class");


        // The AppMetrica config has to be built before activate is called with it.
        val config: YandexMetricaConfig =
            YandexMetricaConfig.newConfigBuilder(ServerSettings.key("appmetrica", "YOUR_APPMETRICA_API_KEY")).build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
        configRateApp()
    }

    private fun configRateApp() {
        RateThisApp.init(
            RateThisApp.Config(RATE_APP_INSTALL_DAYS, RATE_APP_LAUNCH_TIMES)
        )
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Called right after super, so the extra dex files are on the class path before onCreate
        // loads any classes from them.
        MultiDex.install(this)
    }

    companion object {
        private val TAG: String = MainApplication::class.java.name
        const val RATE_APP_INSTALL_DAYS = 1
        const val RATE_APP_LAUNCH_TIMES = 2
    }

}
