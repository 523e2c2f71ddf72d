package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

/**
 * Makes one title update rather than collecting a flow.
 */
internal suspend fun updateTitle(model: VideoCallViewModel) {
    model.updateTitleState()
}
