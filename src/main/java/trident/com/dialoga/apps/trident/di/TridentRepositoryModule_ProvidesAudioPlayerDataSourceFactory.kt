package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory
import trident.com.dialoga.apps.trident.infrastructure.data.memory.media.InMemoryAudioPlayerDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesAudioPlayerDataSourceFactory : Factory<InMemoryAudioPlayerDataSource> {
  override fun get(): InMemoryAudioPlayerDataSource {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new data source on every call, so any reuse has to come from the component.
     * JvmStatic exposes it as a static method for Java callers.
     */
    @JvmStatic
    fun providesAudioPlayerDataSource(instance: TridentRepositoryModule,
        audioPlayerFactory: AudioPlayerFactory): InMemoryAudioPlayerDataSource =
        InMemoryAudioPlayerDataSource(audioPlayerFactory)
  }
}
