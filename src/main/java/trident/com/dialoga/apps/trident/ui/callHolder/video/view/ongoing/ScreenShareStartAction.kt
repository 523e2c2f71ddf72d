/*
 * Runs one of three deferred actions chosen by caseIndex. Case 1 makes the view model leave the
 * conference and then runs payload as a callback. Case 0 and any other value start screen sharing
 * with payload as the capturer on the matching activity's call. They then clear
 * MediaProjectionServiceSingleton.onServiceStarted, even when no call was present to start sharing
 * on.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import org.webrtc.ScreenCapturerAndroid

internal class ScreenShareStartAction(
    private val caseIndex: Int,
    private val target: Any,
    private val payload: Any,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                target as ScreenShareVideoConferenceActivity
                target.hallesVideoCallDataSource.screenShare
                    ?.call
                    ?.startScreenSharing(payload as ScreenCapturerAndroid)
                MediaProjectionServiceSingleton.onServiceStarted = null
            }

            1 -> {
                target as ScreenSharingVideoCallViewModel
                target.leaveConference()
                (payload as () -> Unit)()
            }

            else -> {

                target as VideoConferenceActivity
                target.hallesVideoCallDataSource.videoCall
                    ?.call
                    ?.startScreenSharing(payload as ScreenCapturerAndroid)
                app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton.onServiceStarted = (
                    null)
            }
        }
    }
}
