/*
 * Handles the two buttons of the file-upload popup by kind: kind 0 starts the camera-permission
 * check for taking a photo, and every other kind opens the file picker. Both act on the fragment
 * captured when the listener was built.
 */
package app.thot.upload;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.thot.UploadThotFilePopupFragment;

public final class UploadThotFileClickListener implements View.OnClickListener {
    public final int kind;
    public final UploadThotFilePopupFragment fragment;

    public UploadThotFileClickListener(UploadThotFilePopupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UploadThotFilePopupFragment.checkCameraPermissionForPhoto(fragment);
                return;
            // Any kind besides 0 opens the file picker.
            default:
                UploadThotFilePopupFragment.launchFilePicker(fragment);
                return;
        }
    }
}
