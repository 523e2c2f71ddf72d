/*
 * Holds one conversation's editable note text as Compose state and writes it to storage off the
 * main thread. The UI reads the state through getNoteState, changes it with setNoteState, loads
 * the stored note with updateCurrentNote, and persists it with saveNote or deleteNote. Each
 * storage call runs in viewModelScope on the IO dispatcher. The conversation id arrives through
 * the assisted factory.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases.DeleteIMNoteUseCase
import trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes.domain.usecases.SaveIMNoteUseCase

class IMNotesDialogViewModel @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val imLogDataStore: ImLogDataStore,
    private val saveIMNoteUseCase: SaveIMNoteUseCase,
    private val deleteIMNoteUseCase: DeleteIMNoteUseCase
) : ViewModel() {
    private val noteState: MutableState<String> = mutableStateOf("")

    fun deleteNote() {
        // The field is cleared at once, before the background delete runs, so the dialog shows
        // empty straight away.
        noteState.value = ""

        viewModelScope.launch(Dispatchers.IO) {
            deleteIMNoteUseCase(conversationId)
        }
    }

    fun getNoteState() = noteState

    fun setNoteState(text: String) {
        noteState.value = text
    }

    fun saveNote() {
        viewModelScope.launch(Dispatchers.IO) {
            // The state is read when the coroutine runs, so it saves whatever text is current at
            // that moment.
            saveIMNoteUseCase(
                conversationId,
                noteState.value
            )
        }
    }

    // Loads the stored note for this conversation, if a record exists.
    fun updateCurrentNote() {
        viewModelScope.launch(Dispatchers.IO) {
            imLogDataStore.findById(conversationId)?.also {
                // A record with a null note yields an empty string, while a missing record leaves
                // the current text unchanged.
                noteState.value = it.note ?: ""
            }
        }
    }

    companion object {
        fun provideIMNotesDialogViewModel(
            factory: Factory,
            conversationId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, and the factory always builds this view model for the
                // given conversation id.
                return factory.create(conversationId) as T
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): IMNotesDialogViewModel
    }
}
