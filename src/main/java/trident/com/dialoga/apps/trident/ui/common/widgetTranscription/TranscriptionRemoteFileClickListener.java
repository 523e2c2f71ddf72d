/*
 * Routes a click on a remote file cell to its controller. Action 0 downloads the file and any
 * other value is treated as a row tap, so action 2 calls onRowTap. The clicked view is not used.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import android.view.View;

public final class TranscriptionRemoteFileClickListener implements View.OnClickListener {
    public final int action;
    public final TranscriptionMessageRemoteFileCellController controller;

    public TranscriptionRemoteFileClickListener(TranscriptionMessageRemoteFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TranscriptionMessageRemoteFileCellController.downloadFile(this.controller);
                break;
            default:
                TranscriptionMessageRemoteFileCellController.onRowTap(this.controller);
                break;
        }
    }
}
