/*
 * Payload that pauses translation and holds only the token and callType.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class VoiceTranslationPause(
    private val callType: String = "incoming",
    val token: String
)
