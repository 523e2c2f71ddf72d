/*
 * Sets up Hilt bindings in the singleton component for the transcription stores. The read and
 * write interfaces both resolve to one shared InMemoryCallTranscriptionsDataSource, so messages
 * added through the writer reach whoever observes the data source.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory.InMemoryCallTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory.InMemoryShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsWriter

/**
 * The current call's transcriptions: one in-memory store, read through the data source and
 * written through the writer.
 */
@InstallIn(SingletonComponent::class)
@Module
class CallTranscriptionsModule {

    @Provides
    @Singleton
    fun providesInMemoryCallTranscriptionsDataSource(tridentScope: TridentScope): InMemoryCallTranscriptionsDataSource =
        InMemoryCallTranscriptionsDataSource(tridentScope)

    /**
     * Unscoped, but it returns the singleton passed in, so no new store is created.
     */
    @Provides
    fun providesCallTranscriptionsDataSource(inMemory: InMemoryCallTranscriptionsDataSource): CallTranscriptionsDataSource = inMemory

    @Provides
    fun providesCallTranscriptionsWriter(inMemory: InMemoryCallTranscriptionsDataSource): CallTranscriptionsWriter = inMemory

    /**
     * The visibility flag is a separate singleton and does not depend on the message store.
     */
    @Provides
    @Singleton
    fun providesShowTranscriptionsDataSource(): ShowTranscriptionsDataSource = InMemoryShowTranscriptionsDataSource()
}
