package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for managing the transcription data and the index of the selected message.
 * @constructor Creates an instance of [TranscriptionViewModel].
 */
@HiltViewModel
class TranscriptionViewModel @Inject constructor() : ViewModel() {
    /**
     * State to store the list of transcription messages.
     */
    private val _transcriptionState =
        mutableStateOf<List<*>>(emptyList<Any>())

    /**
     * Public property to observe the transcription state.
     */
    val transcriptionState: MutableState<List<*>>
        get() = _transcriptionState

    /**
     * State to store the selected message index.
     */
    var selectedIndex: Int = -1

    /**
     * Function to set the transcription list.
     */
    fun setTranscription(transcription: ArrayList<*>) {
        // Only assignment notifies readers of transcriptionState. Changing the passed ArrayList
        // afterwards alters the list they hold without notifying them.
        _transcriptionState.value = transcription
    }
}
