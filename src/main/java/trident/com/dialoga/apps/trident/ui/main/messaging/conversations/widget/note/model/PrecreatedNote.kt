/*
 * Holds the text of one note as an immutable value that compares by content.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model

data class PrecreatedNote(val note: String)
