/*
 * Passes transcription and translation language codes to the call held by the injected data
 * source. If there is no current video call or no inner call, the safe calls make each setter do
 * nothing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallTranscriptionLanguagesAPI
import javax.inject.Inject

class HallesVideoCallTranscriptionLanguagesAPI @Inject constructor(
    private val videoCallDataSource: HallesVideoCallDataSource
) : VideoCallTranscriptionLanguagesAPI {

    /**
     * The code is forwarded unchanged; it is not checked here.
     */
    override fun setTranslationLanguage(code: String) {
        videoCallDataSource.videoCall?.call?.changeTranscriptionTranslationLanguage(code)
    }

    override fun setTranscriptionLanguage(code: String) {
        videoCallDataSource.videoCall?.call?.changeTranscriptionLanguage(code)
    }
}
