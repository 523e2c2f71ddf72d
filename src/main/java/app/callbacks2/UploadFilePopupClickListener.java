/*
 * Routes a click on the upload popup to one of four static handlers on UploadFilePopupFragment,
 * chosen by the action code fixed at construction.
 */
package app.callbacks2;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFilePopupFragment;

public final class UploadFilePopupClickListener implements View.OnClickListener {
    public final int action;
    public final UploadFilePopupFragment fragment;

    public UploadFilePopupClickListener(UploadFilePopupFragment instance, int action) {
        this.action = action;
        this.fragment = instance;
    }

    @Override
    public final void onClick(View it) {
        // Codes 0, 1 and 2 map to photo, video and cancel; any other value picks files, so action
        // 3 and action 7 behave the same.
        switch (action) {
            case 0:
                UploadFilePopupFragment.onTakePhotoClicked(this.fragment);
                break;
            case 1:
                UploadFilePopupFragment.onRecordVideoClicked(this.fragment);
                break;
            case 2:
                UploadFilePopupFragment.onCancelClicked(this.fragment);
                break;
            default:
                UploadFilePopupFragment.onPickFilesClicked(this.fragment);
        }
    }
}
