package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioPlayer
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessagePlayerUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AudioMessagesModule_ProvidesGetAudioMessagePlayerUseCaseFactory : Factory<Any> {

    override fun get(): Any {
        throw NullPointerException()
    }

    companion object {
        /**
         * Wraps the given player in a new GetAudioMessagePlayerUseCase. The player is passed
         * through as is, so use cases built from one player all control that same player.
         */
        @JvmStatic
        fun provideGetAudioMessagePlayerUseCase(
            instance: AudioMessagesModule, player: MediaRecorderAudioPlayer): GetAudioMessagePlayerUseCase {
            return GetAudioMessagePlayerUseCase(player)
        }
    }
}
