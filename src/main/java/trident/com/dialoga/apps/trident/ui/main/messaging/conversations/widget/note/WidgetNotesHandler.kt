/*
 * Parses a notes response whose first element is a JSON array of MezuNote entries and saves the
 * result through the data source. Each entry becomes one PrecreatedNotes that keeps its id and
 * wraps each note string in a PrecreatedNote.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model.PrecreatedNote
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.model.PrecreatedNotes

class WidgetNotesHandler(private val moshi: Moshi, private val dataSource: PrecreatedNotesDataSource) {

    fun handleNotesResponse(response: Array<Any>) {
        val type = moshi.adapter(Array<MezuNote>::class.java)
        // An empty response array throws here, and a null parse result saves nothing.
        type.fromJson(response[0].toString())?.let {
            val listToSave = ArrayList<PrecreatedNotes>()
            it.toList().map { note ->
                PrecreatedNotes(note.id, ArrayList(note.notes.map { PrecreatedNote(it) }))
            }.let { listToSave.addAll(it) }
            dataSource.savePrecreatedNotes(listToSave)
        }
    }
}
