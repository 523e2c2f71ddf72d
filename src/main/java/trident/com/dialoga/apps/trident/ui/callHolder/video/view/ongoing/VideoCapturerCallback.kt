/*
 * Stops screen sharing on the call when the system stops the media projection; a null video call
 * or call skips the stop.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.media.projection.MediaProjection

class VideoCapturerCallback(private val activity: VideoConferenceActivity) : MediaProjection.Callback() {
    override fun onStop() {
        // Stop screen sharing
        activity.hallesVideoCallDataSource.videoCall?.call?.stopScreenSharing()
    }
}
