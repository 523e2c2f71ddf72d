/*
 * Routes clicks on a remote-video cell to ExternalRemoteVideoCellController, passing only the
 * stored controller.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller;

import android.view.View;

public final class RemoteVideoClickListener implements View.OnClickListener {
    /**
     * Kind 0 calls notifyPlayClicked; any other value calls notifyImageClicked, so an unexpected
     * kind is handled as an image tap.
     */
    public final int kind;
    public final ExternalRemoteVideoCellController controller;

    public RemoteVideoClickListener(ExternalRemoteVideoCellController externalRemoteVideoCellController, int i) {
        this.kind = i;
        this.controller = externalRemoteVideoCellController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExternalRemoteVideoCellController.notifyPlayClicked(this.controller);
                return;
            default:
                ExternalRemoteVideoCellController.notifyImageClicked(this.controller);
                return;
        }
    }
}
