/*
 * A Hilt module that builds the two availability data sources from the application Context and the
 * shared Preferences helper. Each is bound to its domain interface, so consumers depend on the
 * interface rather than on the preferences-backed class.
 */
package trident.com.dialoga.apps.trident.ui.thot.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.thot.data.local.preferences.PreferencesThotAssistAvailableDataSource
import trident.com.dialoga.apps.trident.ui.thot.data.local.preferences.PreferencesThotAvailableDataSource
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAvailableDataSource

/**
 * Installed in SingletonComponent, so any bindings declared here live app-wide. The availability
 * sources are singletons: the profile update sets them and the screens observe the same flow.
 */
@Module
@InstallIn(SingletonComponent::class)
class ThotModule {

    /**
     * Passes false as defaultAvailable, so both the flow and a read of a missing key report
     * unavailable until true is stored. The application Context is used because these singletons
     * outlive any Activity.
     */
    @Provides
    @Singleton
    fun providesThotAvailableDataSource(
        @ApplicationContext context: Context,
        preferences: Preferences,
    ): ThotAvailableDataSource = PreferencesThotAvailableDataSource(context, preferences, false)

    /**
     * This source takes no default argument, because its starting value and read fallback are
     * fixed at false inside the class.
     */
    @Provides
    @Singleton
    fun providesThotAssistAvailableDataSource(
        @ApplicationContext context: Context,
        preferences: Preferences,
    ): ThotAssistAvailableDataSource = PreferencesThotAssistAvailableDataSource(context, preferences)
}
