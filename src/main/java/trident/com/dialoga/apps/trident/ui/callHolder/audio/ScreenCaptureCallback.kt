/*
 * Reacts to the media projection stopping by stopping screen sharing on the activity's video call,
 * screen share and incoming screen share.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.media.projection.MediaProjection

internal class ScreenCaptureCallback(
  private val activity: CallActivity
) : MediaProjection.Callback() {
  override fun onStop() {
    // Each of the three calls is reached through safe calls, so a missing session or call is
    // skipped and the others still stop.
    activity.hallesVideoCallDataSource.videoCall?.call?.stopScreenSharing()

    activity.hallesVideoCallDataSource.screenShare?.call?.stopScreenSharing()

    activity.hallesVideoCallDataSource.incomingScreenShare?.call?.stopScreenSharing()
  }
}
