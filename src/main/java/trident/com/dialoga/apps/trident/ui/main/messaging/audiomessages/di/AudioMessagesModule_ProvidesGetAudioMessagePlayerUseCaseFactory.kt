/*
 * Dagger Factory for GetAudioMessagePlayerUseCase. get asks playerProvider for a player on every
 * call and passes the module and that player to the static providesGetAudioMessagePlayerUseCase,
 * which calls the module's method. Each use case therefore wraps whatever instance the provider
 * returns, which is a fresh one while the player binding is unscoped. create only stores its two
 * arguments. The metadata annotations are empty because the binding has no scope or qualifier.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioPlayer
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AudioMessagesModule_ProvidesGetAudioMessagePlayerUseCaseFactory(
  private val module: AudioMessagesModule,
  private val playerProvider: Provider<MediaRecorderAudioPlayer>
) : Factory<GetAudioMessagePlayerUseCase> {
  override fun get(): GetAudioMessagePlayerUseCase = providesGetAudioMessagePlayerUseCase(module, playerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: AudioMessagesModule, playerProvider: Provider<MediaRecorderAudioPlayer>): AudioMessagesModule_ProvidesGetAudioMessagePlayerUseCaseFactory = AudioMessagesModule_ProvidesGetAudioMessagePlayerUseCaseFactory(module, playerProvider)

    @JvmStatic
    fun providesGetAudioMessagePlayerUseCase(module: AudioMessagesModule, player: MediaRecorderAudioPlayer): GetAudioMessagePlayerUseCase = module.providesGetAudioMessagePlayerUseCase(player)
  }
}
