/*
 * Sends voice-translation events on the same translation socket event as the simultaneous gateway.
 * It always labels the call as incoming and nests the language under localLanguage instead of
 * language. Each send builds its envelope with buildMessage, emits it, and then logs it at warning
 * level with the token removed. Pause sends an empty localLanguage.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

import javax.inject.Inject
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.logger.LoggerApi

class SocketVoiceTranslationGateway @Inject constructor(
        private val socketController: SocketIOController,
        private val loggerApi: LoggerApi
): VoiceTranslationGateway {

    companion object {
        /**
         * Log tag for every entry this gateway writes.
         */
        private const val tag = "SocketVoiceTranslationGateway"
    }

    /*
    {
        'action' : 'init' | 'pause' | 'resume' | 'data',
        'callType': 'incoming',
        'token' : '<token de sesión>',
        'data' : {
            'localLanguage' : 'es',
        }
    }
    */

    private fun buildMessage(
            action: String,
            callType: String,
            token: String,
            localLanguage: String
    ): JSONObject {

        // Created anew on each call; data holds only localLanguage.
        val message = JSONObject()
        val data = JSONObject()
        message.put("action", action)
        message.put("callType", callType)
        message.put("token", token)
        data.put("localLanguage", localLanguage)
        message.put("data", data)

        return message

    }

    // Copy of the message without the session token, safe to log
    private fun withoutToken(message: JSONObject): JSONObject =
            JSONObject(message.toString()).apply { remove("token") }

    override fun sendPause(data: VoiceTranslationPause) {
        val message = buildMessage(
                action = "pause",
                callType = "incoming",
                token = data.token,
                localLanguage = ""
        )
        // The message is emitted before logging, so a failure in the logger cannot stop it from
        // being sent.
        socketController.emit(message, "translation")
        // withoutToken parses the message's string form into a new object, so removing token there
        // leaves the emitted message unchanged.
        loggerApi.logWarning(tag, "translation ${withoutToken(message)}")
    }

    override fun sendInit(data: VoiceTranslationInit) {
        // callType is fixed to incoming for every voice event, whatever the payload holds.
        val message = buildMessage(
                action = "init",
                callType = "incoming",
                token = data.token,
                localLanguage = data.language
        )
        socketController.emit(message, "translation")
        loggerApi.logWarning(tag, "translation ${withoutToken(message)}")
    }

    override fun sendChange(data: VoiceTranslationChange) {
        // A language change uses action data, the same as in the simultaneous gateway.
        val message = buildMessage(
                action = "data",
                callType = "incoming",
                token = data.token,
                localLanguage = data.language
        )
        socketController.emit(message, "translation")
        loggerApi.logWarning(tag, "translation ${withoutToken(message)}")
    }

    override fun sendResume(data: VoiceTranslationResume) {
        val message = buildMessage(
                action = "resume",
                callType = "incoming",
                token = data.token,
                localLanguage = data.language
        )
        socketController.emit(message, "translation")
        loggerApi.logWarning(tag, "translation ${withoutToken(message)}")
    }

}
