/*
 * Handles clicks on a widget log row: kind 0 calls onRowClick on the held controller, and any
 * other kind calls onToggleClick. Because kind is fixed at construction, the row and the toggle
 * each need their own listener instance.
 */
package app.history.listeners;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.WidgetLogRecordCellController;

public final class WidgetLogRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetLogRecordCellController controller;

    public WidgetLogRecordClickListener(WidgetLogRecordCellController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                WidgetLogRecordCellController.onRowClick(controller);
                return;
            // This branch covers every kind except 0, so a stray value toggles rather than opening
            // the row.
            default:
                WidgetLogRecordCellController.onToggleClick(controller);
                return;
        }
    }
}
