/*
 * Keeps the note text in Compose state so the field redraws, and passes each new text to an
 * optional listener.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivityActionListener

class CallNotesDialogViewModel @Inject constructor(): ViewModel() {
    var onNotesChanged: CallActivityActionListener? = null
    private val notesState = mutableStateOf("")
    val notes: String
        get() = notesState.value

    fun setNotes(text: String) {
        notesState.value = text
        // Stays silent while no listener is attached.
        onNotesChanged?.invoke(text)
    }
}
