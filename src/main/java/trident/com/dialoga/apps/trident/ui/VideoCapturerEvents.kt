package trident.com.dialoga.apps.trident.ui

import android.media.projection.MediaProjection

/**
 * When the system ends the projection, sharing stops on every conference held; missing
 * conferences or calls are skipped.
 */
internal class VideoCapturerEvents(
    private val activity: MainActivity
) : MediaProjection.Callback() {
    override fun onStop() {
        activity.hallesVideoCallDataSource.videoCall?.call?.stopScreenSharing()
        activity.hallesVideoCallDataSource.screenShare?.call?.stopScreenSharing()
        activity.hallesVideoCallDataSource.incomingScreenShare?.call?.stopScreenSharing()
    }
}
