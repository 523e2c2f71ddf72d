/*
 * Routes clicks from the broadcast send dialog to one of four actions on
 * BroadcastListsSendFragmentDialog. The action is chosen by an index fixed when the listener is
 * built.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

public final class BroadcastListsSendClickListener implements View.OnClickListener {
    public final BroadcastListsSendFragmentDialog dialog;
    public final int index;

    public BroadcastListsSendClickListener(final BroadcastListsSendFragmentDialog dialog,
                                           final int index) {
        this.index = index;
        this.dialog = dialog;
    }

    // The index selects which dialog action this listener triggers.
    @Override
    public void onClick(View v) {
        // For index 0, passes the dialog's lifecycle scope and a new
        // BroadcastListsSendFragmentDialog$onViewCreated$4$1 built from the dialog to
        // BuildersKt.c. Index 1 calls onCloseClicked and 2 calls onListActionClicked. Any other
        // value calls onSendClicked, so an unexpected index results in a send.
        switch (this.index) {
            case 0: {
                BroadcastListsSendFragmentDialog.Companion companion = BroadcastListsSendFragmentDialog.Companion;
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(dialog), null, null, new BroadcastListsSendFragmentDialog$onViewCreated$4$1(dialog, null), 3);
                break;
            }
            case 1: {
                BroadcastListsSendFragmentDialog.onCloseClicked(dialog);
                break;
            }
            case 2: {
                BroadcastListsSendFragmentDialog.onListActionClicked(dialog);
                break;
            }
            default: {
                BroadcastListsSendFragmentDialog.onSendClicked(dialog);
            }
        }
    }
}
