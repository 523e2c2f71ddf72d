/*
 * Dagger factory for the AudioPlayerDataSource binding. get() asks its provider for an
 * AudioPlayerFactory and hands it, with the module, to the static providesAudioPlayerDataSource
 * helper, which calls the module method; create() just stores the module and the provider.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.media.AudioPlayerDataSource


import trident.com.dialoga.apps.trident.domain.media.AudioPlayerFactory
import trident.com.dialoga.apps.trident.infrastructure.data.memory.media.InMemoryAudioPlayerDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesAudioPlayerDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val audioPlayerFactoryProvider: Provider<AudioPlayerFactory>
) : Factory<AudioPlayerDataSource> {
  /**
   * Nothing is cached here: each get() builds a new InMemoryAudioPlayerDataSource, so the
   * Singleton scope in the metadata has to be applied by whoever holds this factory.
   */
  override fun get(): AudioPlayerDataSource = providesAudioPlayerDataSource(module, audioPlayerFactoryProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, audioPlayerFactoryProvider: Provider<AudioPlayerFactory>): TridentRepositoryModule_ProvidesAudioPlayerDataSourceFactory = TridentRepositoryModule_ProvidesAudioPlayerDataSourceFactory(module, audioPlayerFactoryProvider)

    @JvmStatic
    fun providesAudioPlayerDataSource(module: TridentRepositoryModule, audioPlayerFactory: AudioPlayerFactory): AudioPlayerDataSource = module.providesAudioPlayerDataSource(audioPlayerFactory)
  }
}
