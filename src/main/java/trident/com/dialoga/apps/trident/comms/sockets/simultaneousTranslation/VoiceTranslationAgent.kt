/*
 * Turns simultaneous-translation requests into events stamped with the latest auth token and hands
 * them to VoiceTranslationGateway, one method per event type. VoiceTranslationStateManager decides
 * which of these methods to call, while this class only builds and sends the events.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource

class VoiceTranslationAgent @Inject constructor(
    private val voiceTranslationGateway: VoiceTranslationGateway,
    private val authTokenDataSource: AuthTokenDataSource
) {

    fun changeLanguage(languageCode: String) {
        // When no token is available, the request is dropped: nothing is sent and the caller gets
        // no signal. The other three methods behave the same way.
        authTokenDataSource.getLatestToken()?.let { authToken ->
            val evt = VoiceTranslationChange(languageCode, token = authToken)
            voiceTranslationGateway.sendChange(evt)
        }
    }

    fun startTranslation(languageCode: String) {
        authTokenDataSource.getLatestToken()?.let { authToken ->
            val evt = VoiceTranslationInit(languageCode, token = authToken)
            voiceTranslationGateway.sendInit(evt)
        }
    }

    fun pauseTranslation() {
        // The pause event carries no language, only the token and the default call type.
        authTokenDataSource.getLatestToken()?.let { authToken ->
            val evt = VoiceTranslationPause(token = authToken)
            voiceTranslationGateway.sendPause(evt)
        }
    }

    fun resumeTranslation(languageCode: String) {
        authTokenDataSource.getLatestToken()?.let { authToken ->
            val evt = VoiceTranslationResume(languageCode, token = authToken)
            voiceTranslationGateway.sendResume(evt)
        }
    }
}
