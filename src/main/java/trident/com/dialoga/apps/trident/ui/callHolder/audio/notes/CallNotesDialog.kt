package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivityActionListener

@AndroidEntryPoint
class CallNotesDialog(
    private val currentText: String = "",
    private val onNotesChanged: CallActivityActionListener? = null
) : Hilt_CallNotesDialog() {
    companion object {
        const val TAG = "CallNotesDialog"
    }

    val viewModel: CallNotesDialogViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Closing the dialog and pressing OK both just dismiss it. Edits have already been
                // delivered on each keystroke.
                CallNotesDialogContent(viewModel, { dismiss() })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Notes are set before the listener is attached, so loading the starting text does not
        // report it back as an edit. A dialog the system rebuilds (through the no-argument
        // constructor) keeps the notes and listener its view model already holds.
        if (savedInstanceState == null) {
            viewModel.setNotes(currentText)
            viewModel.onNotesChanged = onNotesChanged
        }
    }
}
