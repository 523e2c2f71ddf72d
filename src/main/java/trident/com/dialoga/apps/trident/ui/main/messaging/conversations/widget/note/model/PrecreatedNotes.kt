/*
 * Groups a list of notes under one string id, and compares by value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model

data class PrecreatedNotes(val id: String, val notes: List<PrecreatedNote>)
