/*
 * Handles the result of the screen-capture permission request. On approval it builds a WebRTC
 * screen capturer from the returned data and starts MediaProjectionService. It then leaves a
 * callback on MediaProjectionServiceSingleton that hands the capturer to the activity's call,
 * screen-share and incoming screen-share conferences, and the callback clears itself after one
 * run. Any other result code, or an approval without data, does nothing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionService
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import org.webrtc.ScreenCapturerAndroid

class ScreenShareResultCallback(val activity: CallActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                result.data?.let {
                    // The result intent is the projection permission data that
                    // ScreenCapturerAndroid takes; the capturer is only created here and is
                    // started later, inside the service callback.
                    var capturer = ScreenCapturerAndroid(it, ScreenCaptureCallback(activity))

                    val intent = Intent(activity, MediaProjectionService::class.java)
                    // From Android 10 (Q) on, the service is started as a foreground service,
                    // which media projection requires on those versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContextCompat.startForegroundService(activity, intent)
                        activity.startService(intent)
                    } else {
                        activity.startService(intent)
                    }

                    // Sharing waits until the projection service reports it has started, then goes to
                    // every conference held at that moment.
                    MediaProjectionServiceSingleton.onServiceStarted = {
                        activity.hallesVideoCallDataSource.videoCall?.call?.startScreenSharing(capturer)
                        activity.hallesVideoCallDataSource.screenShare?.call?.startScreenSharing(capturer)
                        activity.hallesVideoCallDataSource.incomingScreenShare?.call?.startScreenSharing(capturer)
                        MediaProjectionServiceSingleton.onServiceStarted = null
                    }
                }
            }
        }
    }
}
