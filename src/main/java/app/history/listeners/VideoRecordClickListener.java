/*
 * Handles clicks on a video record cell: kind 0 calls the controller's onItemClick, and every
 * other kind calls its onFavoriteClick. The controller and kind are final, so one listener always
 * triggers the same action.
 */
package app.history.listeners;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers.VideoRecordCellController;

public final class VideoRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoRecordCellController controller;

    public VideoRecordClickListener(VideoRecordCellController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoRecordCellController.onItemClick(controller);
                return;
            // Kind 1 and any value besides 0 fall through to the favorite handler.
            default:
                VideoRecordCellController.onFavoriteClick(controller);
                return;
        }
    }
}
