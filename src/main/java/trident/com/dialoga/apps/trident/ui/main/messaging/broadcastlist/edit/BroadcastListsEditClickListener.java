/*
 * Click listener shared by the buttons of the edit broadcast list dialog, with the action code
 * fixed at construction picking the handler.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import android.view.View;

public final class BroadcastListsEditClickListener implements View.OnClickListener {
    public final int action;
    public final BroadcastListsEditFragmentDialog dialog;

    public BroadcastListsEditClickListener(BroadcastListsEditFragmentDialog broadcastListsEditFragmentDialog, int i) {
        this.action = i;
        this.dialog = broadcastListsEditFragmentDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 maps to cancel; any other code, such as 1, calls onSaveClicked.
        switch (action) {
            case 0:
                BroadcastListsEditFragmentDialog.onCancelClicked(this.dialog);
                return;
            default:
                BroadcastListsEditFragmentDialog.onSaveClicked(this.dialog);
                return;
        }
    }
}
