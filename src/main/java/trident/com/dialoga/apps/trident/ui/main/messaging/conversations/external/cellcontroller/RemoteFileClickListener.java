/*
 * Routes clicks on a remote-file message cell to ExternalMessageRemoteFileCellController by the
 * kind fixed at construction, passing only the stored controller and ignoring which view was
 * clicked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller;

import android.view.View;

public final class RemoteFileClickListener implements View.OnClickListener {
    /**
     * 0 calls notifyClick, 1 calls launchOpen, and any other value, for example 2 or 9, calls
     * launchDownload.
     */
    public final int kind;
    public final ExternalMessageRemoteFileCellController controller;

    public RemoteFileClickListener(ExternalMessageRemoteFileCellController externalMessageRemoteFileCellController, int i) {
        this.kind = i;
        this.controller = externalMessageRemoteFileCellController;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExternalMessageRemoteFileCellController.notifyClick(this.controller);
                return;
            case 1:
                ExternalMessageRemoteFileCellController.launchOpen(this.controller);
                return;
            default:
                ExternalMessageRemoteFileCellController.launchDownload(this.controller);
                return;
        }
    }
}
