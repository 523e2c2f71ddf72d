/*
 * Keeps lists of precreated notes in memory, keyed by group id, and returns the list for the first
 * stored key that appears inside a requested group id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model.PrecreatedNote
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model.PrecreatedNotes

class InMemoryPrecreatedNotesDataSource : PrecreatedNotesDataSource {

    private val notesByGroup = linkedMapOf<String, List<PrecreatedNote>>()

    override fun savePrecreatedNotes(notes: ArrayList<PrecreatedNotes>) {
        // A repeated id replaces the earlier notes but keeps that key's original place in the
        // order.
        notes.forEach { notesByGroup[it.id] = it.notes }
    }

    // Returns the notes of the first stored key that matches the given group id.
    override fun getPrecreatedNotes(groupId: String): List<PrecreatedNote> {
        // The match is a substring test, so key "ab" matches group "xaby". Unmatched ids get an
        // empty list.
        return notesByGroup.entries.firstOrNull { groupId.contains(it.key) }?.value ?: emptyList()
    }

}
