/*
 * ViewModel for a chat's note dialog. It keeps the editable note as Compose state and a LiveData
 * list of precreated note strings for groupId. Init waits one second on the IO dispatcher, then
 * loads that list. User edits go through appendNote and setNoteText. saveNote and clearNote write
 * or delete the stored note under chatId, and updateCurrentNote replaces the text with the latest
 * log record's note.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource

class WidgetNotesDialogViewModel(
    private val chatId: String,
    private val groupId: String,
    private val widgetLogDataStore: WidgetLogDataStore,
    private val widgetNotesDataSource: WidgetNotesDataSource,
    private val widgetPrecreatedNotesDataSource: WidgetPrecreatedNotesDataSource,
    private val precreatedNotesDataSource: PrecreatedNotesDataSource
) : ViewModel() {
    internal val noteText = mutableStateOf("")
    private val notesLiveData = MutableLiveData<List<String>>()
    val notes: MutableLiveData<List<String>> = notesLiveData
    init {
        // Load the precreated notes in the background after a short delay
        viewModelScope.launch(Dispatchers.IO) {
            delay(1000L)
            loadPrecreatedNotes()
        }
    }
    /**
     * Adds a newline only when text already exists: "a" then "b" gives "a\nb", but from empty it
     * gives just "b".
     */
    fun appendNote(item: String) {
        if (getNoteText().isEmpty()) {
            noteText.value = item
        } else {
            noteText.value = "${getNoteText()}\n$item"
        }
    }
    fun clearNote() {
        noteText.value = ""
        widgetNotesDataSource.deleteNote(contactLookupKey = chatId)
    }
    fun getNoteText() = noteText.value
    fun setNoteText(text: String) {
        noteText.value = text
    }
    fun refreshPrecreatedNotes() {
        // Passes groupId as the widget id and does not reload the list itself.
        widgetPrecreatedNotesDataSource.discardPrecreatedNote(widgetId = groupId)
    }
    fun saveNote() {
        val text = getNoteText()
        widgetNotesDataSource.saveNote(contactLookupKey = chatId, text = text)
    }
    fun loadPrecreatedNotes() {
        // postValue is required because init calls this on the IO dispatcher; each record is
        // reduced to its note.
        notesLiveData.postValue(precreatedNotesDataSource.getPrecreatedNotes(groupId).map { it.note })
    }
    fun updateCurrentNote() {
        viewModelScope.launch {
            // Room refuses the main thread, so the record is read on IO.
            withContext(Dispatchers.IO) { widgetLogDataStore.getLatestRecord(chatId) }?.let {
                // A null note empties the text, while no record leaves it unchanged.
                noteText.value = it.note ?: ""
            }
        }
    }
}
