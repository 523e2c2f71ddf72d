/*
 * Routes clicks on a local-video cell to ExternalLocalVideoCellController: kind 0 calls
 * onVideoClick and every other kind calls onFrameClick, each time passing the stored controller
 * and never the clicked view.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller;

import android.view.View;

public final class LocalVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final ExternalLocalVideoCellController controller;

    public LocalVideoClickListener(ExternalLocalVideoCellController externalLocalVideoCellController, int i) {
        this.kind = i;
        this.controller = externalLocalVideoCellController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExternalLocalVideoCellController.onVideoClick(this.controller);
                return;
            default:
                ExternalLocalVideoCellController.onFrameClick(this.controller);
                return;
        }
    }
}
