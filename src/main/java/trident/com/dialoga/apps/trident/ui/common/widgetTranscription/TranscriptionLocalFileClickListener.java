/*
 * Routes a click on a local file cell to its controller. Action 0 starts a download and every
 * other value opens the file, so action 1 or 5 both call openFile. The clicked view itself is
 * ignored.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription;

import android.view.View;

public final class TranscriptionLocalFileClickListener implements View.OnClickListener {
    public final int action;
    public final TranscriptionMessageLocalFileCellController controller;

    public TranscriptionLocalFileClickListener(TranscriptionMessageLocalFileCellController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TranscriptionMessageLocalFileCellController.Companion.startDownload(this.controller);
                break;
            default:
                TranscriptionMessageLocalFileCellController.Companion.openFile(this.controller);
                break;
        }
    }
}
