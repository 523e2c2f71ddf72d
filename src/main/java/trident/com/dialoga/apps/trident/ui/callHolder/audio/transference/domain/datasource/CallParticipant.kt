/*
 * Wraps a participant's number, added after a transfer completes.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.domain.datasource

data class CallParticipant(
    val number: String
)
