/*
 * Event payload for switching language mid-translation, with callType defaulting to "incoming".
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class VoiceTranslationChange(
    val language: String,
    private val callType: String = "incoming",
    val token: String
)
