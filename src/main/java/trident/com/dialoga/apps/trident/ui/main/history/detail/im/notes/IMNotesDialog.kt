/*
 * Shows a Compose notes screen inside a dialog fragment for a single conversation whose id comes
 * from the fragment arguments. The view model is built by the injected factory with that id, and
 * the dialog asks it to refresh the current note once the view exists.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.im.datasources.IMNotesAPI

@AndroidEntryPoint
class IMNotesDialog : Hilt_IMNotesDialog() {

    @Inject
    lateinit var imNotesApi: IMNotesAPI

    @Inject
    lateinit var imLogDataStore: ImLogDataStore

    @Inject
    lateinit var viewModelFactory: IMNotesDialogViewModel.Factory

    /**
     * Read lazily on first use; throws if arguments are absent or lack this key.
     */
    private val conversationId: String by lazy {
        arguments?.getString(ARG_CONVERSATION_ID, null)!!
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the dialog.
     */
    private val viewModel: IMNotesDialogViewModel by viewModels({ this }) {
        IMNotesDialogViewModel.provideIMNotesDialogViewModel(viewModelFactory, conversationId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Keyed on the fragment so recompositions reuse one dismiss lambda.
                val closeDialog = remember(this@IMNotesDialog) { { dismiss() } }
                NotesDialog(imNotesDialogViewModel = viewModel, onDismiss = closeDialog)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, once the Compose content is attached.
        viewModel.updateCurrentNote()
    }

    companion object {
        const val TAG = "IMNotesDialog"
        /**
         * Callers must put the conversation id under this key before showing the dialog.
         */
        const val ARG_CONVERSATION_ID = "CONV_ID"
    }
}
