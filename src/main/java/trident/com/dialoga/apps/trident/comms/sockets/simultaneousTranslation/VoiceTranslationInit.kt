/*
 * Payload that starts translation into a language, with callType defaulting to "incoming".
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class VoiceTranslationInit(
    val language: String,
    private val callType: String = "incoming",
    val token: String
)
