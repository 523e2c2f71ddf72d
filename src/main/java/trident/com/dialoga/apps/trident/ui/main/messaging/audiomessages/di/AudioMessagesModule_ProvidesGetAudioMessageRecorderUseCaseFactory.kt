/*
 * Dagger Factory for GetAudioMessageRecorderUseCase. get asks recorderProvider for a recorder on
 * each call and forwards the module and that recorder to the static
 * providesGetAudioMessageRecorderUseCase, which calls the module's method. Each use case thus
 * holds whatever recorder the provider returns, a new one while that binding stays unscoped.
 * create just stores the arguments. The scope and qualifier metadata are empty because the binding
 * declares neither.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioRecorder
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AudioMessagesModule_ProvidesGetAudioMessageRecorderUseCaseFactory(
  private val module: AudioMessagesModule,
  private val recorderProvider: Provider<MediaRecorderAudioRecorder>
) : Factory<GetAudioMessageRecorderUseCase> {
  override fun get(): GetAudioMessageRecorderUseCase = providesGetAudioMessageRecorderUseCase(module, recorderProvider.get())

  companion object {
    @JvmStatic
    fun create(module: AudioMessagesModule, recorderProvider: Provider<MediaRecorderAudioRecorder>): AudioMessagesModule_ProvidesGetAudioMessageRecorderUseCaseFactory = AudioMessagesModule_ProvidesGetAudioMessageRecorderUseCaseFactory(module, recorderProvider)

    @JvmStatic
    fun providesGetAudioMessageRecorderUseCase(module: AudioMessagesModule, recorder: MediaRecorderAudioRecorder): GetAudioMessageRecorderUseCase = module.providesGetAudioMessageRecorderUseCase(recorder)
  }
}
