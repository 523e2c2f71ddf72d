package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.data.local.mediarecorder.MediaRecorderAudioRecorder
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases.GetAudioMessageRecorderUseCase

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AudioMessagesModule_ProvidesGetAudioMessageRecorderUseCaseFactory : Factory<Any> {

    override fun get(): Any {
        throw NullPointerException()
    }

    companion object {
        /**
         * Wraps the given recorder in a new GetAudioMessageRecorderUseCase. The recorder is passed
         * through as is, so use cases built from one recorder all control that same recorder.
         */
        @JvmStatic
        fun provideGetAudioMessageRecorderUseCase(
            instance: AudioMessagesModule, recorder: MediaRecorderAudioRecorder): GetAudioMessageRecorderUseCase {
            return GetAudioMessageRecorderUseCase(recorder)
        }
    }
}
