/*
 * Wraps each request in a recording or transcription event carrying the call UID and hands it to
 * the injected ConnectionProtocol through attachHandlers. Neither method returns a result to its
 * caller.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.calllog.event.GetRecordingEvent
import trident.com.dialoga.apps.trident.mezu.calllog.event.GetTranscriptionEvent
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api.CallDetailsAPI

class MezuCallDetailsAPI(private val connectionProtocol: ConnectionProtocol) : CallDetailsAPI {
    /**
     * The UID reaches the event unchanged, with no check here, so an empty string passes straight
     * through.
     */
    override fun requestTranscription(callUID: String) {
        connectionProtocol.attachHandlers(GetTranscriptionEvent(callUID))
    }

    override fun requestRecording(callUID: String) {
        connectionProtocol.attachHandlers(GetRecordingEvent(callUID))
    }
}
