/*
 * Forwards transcription language choices to the presence manager unchanged. An
 * incoming-translation code goes to sendIncomingTranslation, and a code with its source label goes
 * to sendTranscriptSettings. Nothing is checked or stored here.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.remote.mezu

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.domain.services.CallTranscriptionLanguagesAPI

class MezuCallTranscriptionLanguagesAPI(
    private val mezuPresenceManager: MezuPresenceManager
): CallTranscriptionLanguagesAPI {

    override fun setIncomingTranscriptionLanguage(code: String) {
        mezuPresenceManager.sendIncomingTranslation(code)
    }

    override fun setTranscriptionLanguage(code: String, source: String) {
        mezuPresenceManager.sendTranscriptSettings(
            code,
            source
        )
    }
}
