/*
 * Holds an alert reply, its text and a timestamp, with the timestamp kept as a String rather than
 * a Date.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities

data class AskAlertResponse(
    val reply: String,
    val text: String,
    val timestamp: String
)
