/*
 * Payload that resumes translation after a pause and names the language to resume into.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class VoiceTranslationResume(
    val language: String,
    private val callType: String = "incoming",
    val token: String
)
