/*
 * Payload that starts translation: language code, call-type label and auth token.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class SimultaneousTranslationInit(
        val language: String,
        val callType: String,
        val token: String
)
