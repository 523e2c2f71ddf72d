/*
 * Hilt module in the singleton component that binds the call-detail data-source interfaces to
 * concrete implementations. The history source is built from the Room database's LLM message DAO.
 * The balloon-position and suggestion sources wrap the injected SharedPreferences. The
 * request-state source is created with no inputs and keeps its state in memory.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.inmemory.InMemoryCallLLMRequestStateDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.RoomCallLLMHistoryDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.sharedpreferences.SharedPreferencesCallLLMCurrentSuggestionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.sharedpreferences.SharedPreferencesCallLLMHistoryBalloonPositionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryDataSource
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMRequestStateDataSource

/**
 * Declare recursos / dependencias de la feature del detalle
 * de las llamadas completadas con el LLM
 */
@Module
@InstallIn(SingletonComponent::class)
class CallLLMModule {

    @Provides
    fun providesCallLLMHistoryDataSource(roomDatabase: RoomDatabase): CallLLMHistoryDataSource =
        RoomCallLLMHistoryDataSource(roomDatabase.database.getLlmMessageDao())

    // The screen observes the flows the use cases write, so the stores are shared.
    @Provides
    @Singleton
    fun providesCallLLMHistoryBalloonPositionDataSource(preferences: SharedPreferences): CallLLMHistoryBalloonPositionDataSource =
        SharedPreferencesCallLLMHistoryBalloonPositionDataSource(preferences)

    /**
     * Scoped as a singleton so every caller of observeSuggestion and setSuggestion works with the
     * same instance.
     */
    @Provides
    @Singleton
    fun providesCallLLMCurrentSuggestionDataSource(preferences: SharedPreferences): CallLLMCurrentSuggestionDataSource =
        SharedPreferencesCallLLMCurrentSuggestionDataSource(preferences)

    /**
     * The request state lives only in this one app-wide in-memory instance and is not written to
     * preferences or the database.
     */
    @Provides
    @Singleton
    fun providesCallLLMRequestStateDataSource(): CallLLMRequestStateDataSource = InMemoryCallLLMRequestStateDataSource()
}
