/*
 * Handles clicks on a call-log cell by kind: kind 0 calls the controller's onFavoriteClick, and
 * every other kind calls its onLongClick. The controller is fixed at construction, and the clicked
 * View is never read.
 */
package app.history.listeners;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.CallLogCellController;

public final class CallLogClickListener implements View.OnClickListener {
    public final int kind;
    public final CallLogCellController controller;

    public CallLogClickListener(CallLogCellController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CallLogCellController.onFavoriteClick(controller);
                return;
            // Kind 1 and any unexpected value such as 7 reach this branch.
            default:
                CallLogCellController.onLongClick(controller);
                return;
        }
    }
}
