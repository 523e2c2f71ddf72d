/*
 * Payload that restarts translation after a pause, carrying the newly chosen language.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class SimultaneousTranslationResume(
        val language: String,
        val callType: String,
        val token: String
)
