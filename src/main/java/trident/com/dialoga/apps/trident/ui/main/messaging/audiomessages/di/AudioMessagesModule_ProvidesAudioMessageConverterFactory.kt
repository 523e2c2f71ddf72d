/*
 * Dagger Factory that hands out AudioMessageConverter instances. get asks contextProvider for the
 * application context on every call. It then passes that context through the static
 * providesAudioMessageConverter to the module's method, so each call yields a new converter.
 * create only wraps the module and provider. The QualifierMetadata entry records the
 * ApplicationContext qualifier on the context parameter.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.ffmpeg.FFMPEGAudioMessageConverter
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessageConverter

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class AudioMessagesModule_ProvidesAudioMessageConverterFactory(
  private val module: AudioMessagesModule,
  private val contextProvider: Provider<Context>
) : Factory<AudioMessageConverter> {
  override fun get(): AudioMessageConverter = providesAudioMessageConverter(module, contextProvider.get())

  companion object {
    @JvmStatic
    fun create(module: AudioMessagesModule, contextProvider: Provider<Context>): AudioMessagesModule_ProvidesAudioMessageConverterFactory = AudioMessagesModule_ProvidesAudioMessageConverterFactory(module, contextProvider)

    @JvmStatic
    fun providesAudioMessageConverter(module: AudioMessagesModule, context: Context): AudioMessageConverter = module.providesAudioMessageConverter(context)
  }
}
