/*
 * Serialises each of the four translation payloads into one JSON envelope and emits it through
 * SocketIOController on the translation event. buildMessage puts action, callType and token at the
 * top level and nests the language under data, matching the shape in the block comment. A language
 * change is sent with action data rather than change. Pause sends an empty language string, so
 * every message has the same keys.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController

class SocketSimultaneousTranslationGateway @Inject constructor(
        private val socketController: SocketIOController

) : SimultaneousTranslationGateway {

    /*
    {
        'action' : 'init' | 'pause' | 'resume' | 'data',
        'callType': 'incoming' | 'outgoing',
        'token' : '<token de sesión>',
        'data' : {
            'language': 'es',
        }
    }
    */

    private fun buildMessage(
            action: String,
            callType: String,
            token: String,
            language: String
    ): JSONObject {

        // Both objects are created anew on each call, so no two messages share a JSONObject.
        val message = JSONObject()
        val data = JSONObject()
        message.put("action", action)
        message.put("callType", callType)
        message.put("token", token)
        data.put("language", language)
        message.put("data", data)

        return message

    }

    /**
     * Fields pass straight through; callType is already the incoming or outgoing label set by the
     * agent.
     */
    override fun sendInit(data: SimultaneousTranslationInit) {
        val message = buildMessage(
                action = "init",
                callType = data.callType,
                token = data.token,
                language = data.language
        )
        // All four sends use the same translation event name, so only the action field tells them
        // apart.
        socketController.emit(message, "translation")
    }

    override fun sendPause(data: SimultaneousTranslationPause) {
        val message = buildMessage(
                action = "pause",
                callType = data.callType,
                token = data.token,
                language = ""
        )
        socketController.emit(message, "translation")
    }

    override fun sendChange(data: SimultaneousTranslationChange) {
        val message = buildMessage(
                action = "data",
                callType = data.callType,
                token = data.token,
                language = data.language
        )
        socketController.emit(message, "translation")
    }

    override fun sendResume(data: SimultaneousTranslationResume) {
        val message = buildMessage(
                action = "resume",
                callType = data.callType,
                token = data.token,
                language = data.language
        )
        socketController.emit(message, "translation")
    }

}
