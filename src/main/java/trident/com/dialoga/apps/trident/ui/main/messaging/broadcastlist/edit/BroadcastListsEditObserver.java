/*
 * Observer used by the edit broadcast list dialog, with the action code picking which dialog
 * handler receives each emitted value.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import androidx.lifecycle.Observer;

import java.util.List;

import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList;

public final class BroadcastListsEditObserver implements Observer {
    public final int action;
    public final BroadcastListsEditFragmentDialog dialog;

    public BroadcastListsEditObserver(BroadcastListsEditFragmentDialog broadcastListsEditFragmentDialog, int i) {
        this.action = i;
        this.dialog = broadcastListsEditFragmentDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observer is raw, so the cast fails with ClassCastException if it is paired with the
        // wrong source: action 0 expects a BroadcastList, and any other code expects a List.
        switch (action) {
            case 0:
                BroadcastListsEditFragmentDialog.onBroadcastListChanged(this.dialog, (BroadcastList) obj);
                return;
            default:
                BroadcastListsEditFragmentDialog.onItemsChanged(this.dialog, (List) obj);
                return;
        }
    }
}
