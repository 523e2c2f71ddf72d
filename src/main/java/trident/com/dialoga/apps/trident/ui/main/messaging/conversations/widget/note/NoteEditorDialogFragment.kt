/*
 * Shows a dialog that hosts a NoteEditorFragment in R.id.container and connects it to
 * NoteEditorDialogViewModel. On first creation it adds a new child. After recreation it picks up
 * the child the fragment manager restored. Child text changes go to the view model, and save calls
 * publishNoteText. The view model closes the dialog through dismissCallback, which is set while
 * the view exists and cleared in onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogWidgetNoteEditorBinding

@AndroidEntryPoint
class NoteEditorDialogFragment : Hilt_NoteEditorDialogFragment() {

    /**
     * The binding is set only between onCreateView and onDestroyView. The !! uses depend on that.
     */
    private var binding: DialogWidgetNoteEditorBinding? = null

    val viewModel: NoteEditorDialogViewModel by viewModels()

    /**
     * After recreation this new instance is swapped for the restored child in onViewCreated.
     */
    private var noteFragment: NoteEditorFragment = NoteEditorFragment()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWidgetNoteEditorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The view model outlives the view, so dropping the callback stops it from calling dismiss
        // on a view that has been torn down.
        viewModel.dismissCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            noteFragment.textListener = viewModel::onTextChange
            // When the child reports it is ready, it receives the view model's current noteText.
            noteFragment.setReadyCallback { submitNoteText() }

            childFragmentManager.beginTransaction()
                .replace(R.id.container, noteFragment)
                .commit()
        } else {
            (childFragmentManager.findFragmentById(R.id.container) as? NoteEditorFragment)?.let {
                noteFragment = it
                it.textListener = viewModel::onTextChange
            }
        }
        // This runs on every view creation, including after recreation.
        viewModel.removeNoteFromPresence()
        viewModel.dismissCallback = ::dismiss

        binding!!.run {
            undoButton.setOnClickListener { noteFragment.undo() }
            redoButton.setOnClickListener { noteFragment.redo() }
            boldButton.setOnClickListener { noteFragment.toggleBoldText() }
            italicButton.setOnClickListener { noteFragment.toggleItalicText() }
            saveButton.setOnClickListener { viewModel.publishNoteText() }
        }
    }

    companion object {

        @JvmField
        val TAG: String = NoteEditorDialogFragment::class.java.simpleName

        val groupIdKey = "GROUP_ID"
        val chatIdKey = "CHAT_ID"
        val widgetNoteKey = "WIDGET_NOTE"

        /**
         * Copies the view model's current note text into the child editor.
         */
        private fun NoteEditorDialogFragment.submitNoteText() = noteFragment.setText(viewModel.noteText)
        /**
         * An index outside the bounds of meals throws ArrayIndexOutOfBoundsException.
         */
        private fun NoteEditorDialogFragment.applyChoice(
            meals: Array<String>,
            index: Int,
        ) = noteFragment.appendText(meals[index])

    }

}
