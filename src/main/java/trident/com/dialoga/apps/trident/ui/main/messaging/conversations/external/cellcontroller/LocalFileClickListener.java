/*
 * Routes clicks on a local-file message cell to one of five static handlers of
 * ExternalMessageLocalFileCellController, chosen by the kind fixed at construction, so one class
 * can back several buttons of the same cell.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller;

import android.view.View;

public final class LocalFileClickListener implements View.OnClickListener {
    /**
     * 0 calls invokeOnClick, 1 invokeOnAcceptUpload, 2 invokeOnCancelUpload and 3 launchDownload;
     * any other value, such as 4 or -1, calls launchOpen.
     */
    public final int kind;
    public final ExternalMessageLocalFileCellController controller;

    public LocalFileClickListener(ExternalMessageLocalFileCellController externalMessageLocalFileCellController, int i) {
        this.kind = i;
        this.controller = externalMessageLocalFileCellController;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored controller is passed on.
        switch (this.kind) {
            case 0:
                ExternalMessageLocalFileCellController.invokeOnClick(this.controller);
                return;
            case 1:
                ExternalMessageLocalFileCellController.invokeOnAcceptUpload(this.controller);
                return;
            case 2:
                ExternalMessageLocalFileCellController.invokeOnCancelUpload(this.controller);
                return;
            case 3:
                ExternalMessageLocalFileCellController.launchDownload(this.controller);
                return;
            default:
                ExternalMessageLocalFileCellController.launchOpen(this.controller);
                return;
        }
    }
}
