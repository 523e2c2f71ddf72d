/*
 * Payload for pausing translation; it has no language field because pause sends none.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation

data class SimultaneousTranslationPause(
        val callType: String,
        val token: String
)
