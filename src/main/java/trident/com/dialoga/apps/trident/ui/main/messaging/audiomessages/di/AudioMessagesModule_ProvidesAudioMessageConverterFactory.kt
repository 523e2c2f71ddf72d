package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.ffmpeg.FFMPEGAudioMessageConverter

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AudioMessagesModule_ProvidesAudioMessageConverterFactory : Factory<Any> {

    override fun get(): Any {
        throw NullPointerException()
    }

    companion object {
        /**
         * Each call builds a new FFMPEGAudioMessageConverter from the given context, so this
         * method itself never returns a shared converter.
         */
        @JvmStatic
        fun provideAudioMessageConverter(instance: AudioMessagesModule, context: Context): FFMPEGAudioMessageConverter {
            return FFMPEGAudioMessageConverter(context)
        }
    }
}
