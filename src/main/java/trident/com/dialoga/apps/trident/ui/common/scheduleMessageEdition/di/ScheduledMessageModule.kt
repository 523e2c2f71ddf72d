package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.data.local.InMemoryLastScheduledMessageDateDataSource
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.domain.services.LastScheduledMessageDateDataSource

/**
 * Installed in the singleton component; the last scheduled date is kept once for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
class ScheduledMessageModule {

    @Provides
    @Singleton
    fun providesLastScheduledMessageDateDataSource(): LastScheduledMessageDateDataSource =
        InMemoryLastScheduledMessageDateDataSource()
}
