/*
 * When the system ends the media projection, this stops screen sharing on the activity's current
 * screen-share call, and does nothing if either is null.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.media.projection.MediaProjection

class ScreenShareCaptureCallback(
    private val activity: ScreenShareVideoConferenceActivity
) : MediaProjection.Callback() {

    override fun onStop() {
        val hallesConference =
            activity.hallesVideoCallDataSource.screenShare

        hallesConference?.call?.stopScreenSharing()
    }
}
