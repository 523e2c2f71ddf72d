package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.media.projection.MediaProjection

internal class ScreenCaptureCallback(
  private val activity: CallActivity
) : MediaProjection.Callback() {
  /**
   * When projection stops, sharing stops on all three conferences; missing conferences or calls
   * are skipped.
   */
  override fun onStop() {
    activity.hallesVideoCallDataSource.videoConference()?.call?.stopScreenSharing()

    activity.hallesVideoCallDataSource.screenSharingVideoConference()?.call?.stopScreenSharing()

    activity.hallesVideoCallDataSource.incomingScreenSharingVideoConference()?.call?.stopScreenSharing()
  }
}
