/*
 * Binds CallLLMHistoryAPI to MezuCallLLMHistoryAPI in the singleton component, so every injection
 * of the interface receives the Mezu class.
 */
package trident.com.dialoga.apps.trident.blockintervals.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MezuCallLLMHistoryAPI
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryAPI

/**
 * Dependency injection module for block intervals.
 */
@Module
@InstallIn(SingletonComponent::class)
class BlockIntervalsModule {

    /**
     * Hilt constructs the argument itself; this method only hands it back typed as the interface.
     */
    @Provides
    fun providesCallLLMHistoryAPI(mezuCallLLMHistoryAPI: MezuCallLLMHistoryAPI): CallLLMHistoryAPI = mezuCallLLMHistoryAPI
}
