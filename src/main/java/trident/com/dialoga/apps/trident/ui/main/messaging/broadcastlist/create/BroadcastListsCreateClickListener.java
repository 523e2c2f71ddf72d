/*
 * Click listener shared by the buttons of the create broadcast list dialog, with the action code
 * given at construction picking the handler.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import android.view.View;

public final class BroadcastListsCreateClickListener implements View.OnClickListener {
    public final int action;
    public final BroadcastListsCreateFragmentDialog dialog;

    public BroadcastListsCreateClickListener(BroadcastListsCreateFragmentDialog broadcastListsCreateFragmentDialog, int i) {
        this.action = i;
        this.dialog = broadcastListsCreateFragmentDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 maps to cancel; any other code, for example 1 or -1, calls onCreateListClicked.
        switch (action) {
            case 0:
                BroadcastListsCreateFragmentDialog.onCancelClicked(this.dialog);
                return;
            default:
                BroadcastListsCreateFragmentDialog.onCreateListClicked(this.dialog);
                return;
        }
    }
}
