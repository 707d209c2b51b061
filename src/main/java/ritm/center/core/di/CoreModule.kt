/*
 * Hilt module that creates a new NetworkMonitor from the application context for each injection,
 * as the provider carries no scope.
 */
package ritm.center.core.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ritm.center.core.util.NetworkMonitor

@Module
class CoreModule {
    @Provides
    fun provideNetworkMonitor(@ApplicationContext context: Context) = NetworkMonitor(context)

}
