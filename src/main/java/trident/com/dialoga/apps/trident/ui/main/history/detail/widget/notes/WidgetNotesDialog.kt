/*
 * Hosts a Compose notes view for one chat, which is identified by a group id and a chat id kept in
 * the fragment arguments. Hilt fills the four data sources. The lazy viewModel combines those
 * sources with the ids. onCreateView places WidgetNotesDialogView in a ComposeView and passes it a
 * callback that dismisses the dialog. onViewCreated then asks the view model to refresh the
 * precreated notes and afterwards the current note.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.PrecreatedNotesDataSource

@AndroidEntryPoint
class WidgetNotesDialog(
    groupId : String = "",
    chatId : String = "") : Hilt_WidgetNotesDialog() {

    /**
     * The ids go into the arguments, which replace these defaults in a dialog the system rebuilds
     * (through the no-argument constructor), so it keeps the same chat.
     */
    init {
        arguments = Bundle().apply { putString(GROUP_ID_KEY, groupId); putString(CHAT_ID_KEY, chatId) }
    }

    @Inject
    lateinit var widgetNotesDataSource : WidgetNotesDataSource
    @Inject
    lateinit var widgetPrecreatedNotesDataSource : WidgetPrecreatedNotesDataSource
    @Inject
    lateinit var precreatedNotesDataSource : PrecreatedNotesDataSource
    @Inject
    lateinit var widgetLogDataStore : WidgetLogDataStore

    /**
     * Built once, on its first access from the composition or from onViewCreated, so the injected
     * fields must already be set by then. Each !! throws if its id key is absent from the
     * arguments.
     */
    val viewModel : WidgetNotesDialogViewModel by lazy {
        WidgetNotesDialogViewModel(
            chatId = requireArguments().getString(CHAT_ID_KEY)!!,
            groupId = requireArguments().getString(GROUP_ID_KEY)!!,
            widgetLogDataStore = widgetLogDataStore,
            widgetNotesDataSource = widgetNotesDataSource,
            widgetPrecreatedNotesDataSource = widgetPrecreatedNotesDataSource,
            precreatedNotesDataSource = precreatedNotesDataSource
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // Every recomposition gets the same view model instance, because the lazy property caches
        // it.
        view.setContent {
            WidgetNotesDialogView(
                widgetNotesDialogViewModel = viewModel,
                onDismiss = {
                    dismiss()
                }
            )
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time a view is created for this dialog, so a rebuilt view loads its notes
        // again.
        viewModel.refreshPrecreatedNotes()
        viewModel.updateCurrentNote()
    }

    companion object {
        /**
         * These keys are private, so only this class writes the ids into the arguments and reads
         * them back.
         */
        private const val GROUP_ID_KEY = "GROUP_ID"
        private const val CHAT_ID_KEY = "CHAT_ID"
    }
}
