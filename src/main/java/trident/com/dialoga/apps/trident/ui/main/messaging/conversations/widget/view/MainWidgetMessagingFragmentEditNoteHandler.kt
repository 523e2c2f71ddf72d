/*
 * Handles an edit-note request. It puts the request's widget id, group id and note into a Bundle,
 * attaches that Bundle to a new note editor dialog and shows the dialog from the parent fragment
 * manager on the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.os.Bundle
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.EditNoteRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogFragment

internal class MainWidgetMessagingFragmentEditNoteHandler(
    private val receiver: MainWidgetMessagingFragment
) : (EditNoteRequest) -> Unit {
    override fun invoke(request: EditNoteRequest) {
        // The request's widgetId is stored under the dialog's chat id key.
        val chatId = request.widgetId
        val groupId = request.groupId
        val note = request.note
        val noteEditorDialogFragment = NoteEditorDialogFragment()

        val arguments = Bundle()
        arguments.putString(NoteEditorDialogFragment.chatIdKey, chatId)
        arguments.putString(NoteEditorDialogFragment.groupIdKey, groupId)
        arguments.putString(NoteEditorDialogFragment.widgetNoteKey, note)

        noteEditorDialogFragment.setArguments(arguments)

        // If the fragment has no activity, activity is null and the dialog is never shown.
        receiver.activity?.runOnUiThread {
            noteEditorDialogFragment.show(
                receiver.parentFragmentManager,
                "note_editor_dialog_fragment"
            )
        }
    }
}
