/*
 * Dagger module that provides the event handler as a singleton EventHandlerContract, built from
 * the application context and a FirebaseAnalytics instance.
 */
package galbezo.ir.app.journey.di.data

import android.content.Context
import galbezo.ir.app.journey.util.eventhandler.EventHandler
import galbezo.ir.app.journey.util.eventhandler.EventHandlerContract
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class EventsHandlerModule {

    @Provides
    @Singleton
    fun provideEventHandler(
        @ApplicationContext context: Context,
        firebaseAnalytics: FirebaseAnalytics
    ): EventHandlerContract {
        return EventHandler(context, firebaseAnalytics)
    }

    /**
     * Not scoped, so each injection calls getInstance, which returns the process-wide
     * FirebaseAnalytics object.
     */
    @Provides
    fun provideFirebaseAnalytics(@ApplicationContext context: Context):
            FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
