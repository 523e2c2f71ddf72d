/*
 * Payload for switching language mid-session: language code, call-type label and auth token.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class SimultaneousTranslationChange(
        val language: String,
        val callType: String,
        val token: String
)
