/*
 * Dispatches clicks for an ImLogRecordCellController by kind: kind 0 calls onItemClick, and every
 * other kind calls onFavoriteClick. Both act on the controller captured when the listener was
 * created; the clicked View is not used.
 */
package app.history.listeners;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.ImLogRecordCellController;

public final class ImLogRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final ImLogRecordCellController controller;

    public ImLogRecordClickListener(ImLogRecordCellController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ImLogRecordCellController.onItemClick(controller);
                return;
            // Any kind other than 0, including unexpected values, is treated as a favorite click.
            default:
                ImLogRecordCellController.onFavoriteClick(controller);
                return;
        }
    }
}
