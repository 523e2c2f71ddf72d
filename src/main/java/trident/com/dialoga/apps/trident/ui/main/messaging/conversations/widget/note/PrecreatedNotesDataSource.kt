/*
 * Declares storage for precreated notes, which WidgetNotesHandler fills and the note editor view
 * model reads by key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model.PrecreatedNote
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model.PrecreatedNotes

interface PrecreatedNotesDataSource {
    fun savePrecreatedNotes(list: java.util.ArrayList<PrecreatedNotes>)
    fun getPrecreatedNotes(key: String): List<PrecreatedNote>
}
