/*
 * Routes a click on the shortcut upload popup to one of five static handlers on
 * UploadFileWithShortcutsPopupFragment, selected by the action code given at construction.
 */
package app.callbacks2;

import android.view.View;

import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadFileWithShortcutsPopupFragment;

public final class UploadShortcutsClickListener implements View.OnClickListener {
    public final int action;
    public final UploadFileWithShortcutsPopupFragment fragment;

    public UploadShortcutsClickListener(UploadFileWithShortcutsPopupFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Codes 0 to 3 pick photo, gallery, cancel and direct gallery launch; any other value
        // takes the video path.
        switch (action) {
            case 0:
                // Photo and video capture both go through a camera permission check rather than
                // opening the camera directly.
                UploadFileWithShortcutsPopupFragment.checkCameraPermissionForPhoto(this.fragment);
                break;

            case 1:
                UploadFileWithShortcutsPopupFragment.onGalleryClicked(this.fragment);
                break;

            case 2:
                UploadFileWithShortcutsPopupFragment.onCancelClicked(this.fragment);
                break;

            case 3:
                // Unlike action 1, this calls launchGallery directly instead of the
                // onGalleryClicked handler.
                UploadFileWithShortcutsPopupFragment.launchGallery(this.fragment);
                break;

            default:
                UploadFileWithShortcutsPopupFragment.checkCameraPermissionForVideo(this.fragment);
        }
    }
}
