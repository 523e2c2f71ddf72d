/*
 * Handles clicks on the note editor dialog's buttons, with one listener instance per button. The
 * fixed action code picks what a click does: dismiss, save, pick from the stored notes, or clear.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.microsoft.identity.common.internal.providers.oauth2.b;

public final class NoteEditorActionListener implements View.OnClickListener {

    // Selects which of the dialog's buttons this listener serves
    public final int action;
    public final NoteEditorDialogFragment fragment;

    public NoteEditorActionListener(NoteEditorDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes: 0 dismisses the dialog, 1 saves through the view model, 2 opens a list of notes,
        // and 3 or any other value clears the note.
        switch (action) {
            case 0:
                NoteEditorDialogFragment.Companion companion = NoteEditorDialogFragment.companion;
                fragment.dismiss();
                break;
            case 1:
                NoteEditorDialogFragment.Companion companion2 = NoteEditorDialogFragment.companion;
                fragment.getViewModel().saveNote();
                break;
            case 2:
                NoteEditorDialogFragment.Companion companion3 = NoteEditorDialogFragment.companion;
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setTitle("Notes");
                // Copies the notes collection into an array once, so the rows shown and the item
                // click handler get the same items.
                String[] trackArray = fragment.getViewModel().getNotes().toArray(new String[0]);
                builder.setItems(trackArray, new b(fragment, trackArray, 2));
                
                AlertDialog alert11 = builder.create();
                alert11.show();
                break;
            case 3:
            // Any code outside 0 to 2 lands here, for example 7 clears the note just as 3 does.
            default:
                NoteEditorDialogFragment.Companion companion4 = NoteEditorDialogFragment.companion;
                fragment.getViewModel().clearNote();
        }

    }

}
