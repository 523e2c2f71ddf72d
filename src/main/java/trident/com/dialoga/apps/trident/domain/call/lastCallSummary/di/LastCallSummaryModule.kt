package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain.CallLogsAPI
import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu.MezuCallLogsAPI

/**
 * Installed in the singleton component, so anything bound here is shared app-wide.
 */
@InstallIn(SingletonComponent::class)
@Module
class LastCallSummaryModule {

    /** The last calls of a number, with their summaries, come from the mezu call history. */
    @Provides
    fun providesLastCallWithSummaryDataSource(mezuCallLogsAPI: MezuCallLogsAPI): CallLogsAPI = mezuCallLogsAPI
}
