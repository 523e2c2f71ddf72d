/*
 * Handles the result of a screen capture permission request. In mode 0, a successful result that
 * carries data builds a WebRTC ScreenCapturerAndroid and starts MediaProjectionService. It then
 * registers a one-shot callback on MediaProjectionServiceSingleton that starts screen sharing with
 * that capturer on whichever of the three calls in hallesVideoCallDataSource exist. Any other mode
 * passes the result to MainActivity.handleActivityResult.
 */
package trident.com.dialoga.apps.trident.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionService
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import org.webrtc.ScreenCapturerAndroid

class ScreenSharePermissionCallback(
    val activity: MainActivity,
    val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                // A denied or cancelled capture request, or one without
                // data, does nothing.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    if (data != null) {
                        // The capturer is built before the service starts so that the later
                        // callback can hold it. VideoCapturerEvents is passed as its media
                        // projection callback.
                        val videoCapturerAndroid: ScreenCapturerAndroid = ScreenCapturerAndroid(data, VideoCapturerEvents(activity))
                        val enableScreenSharingIntent: Intent = Intent(activity, MediaProjectionService::class.java)
                        // From Android 10 on, the service is started in the foreground, because
                        // media projection there runs under a foreground service. The plain
                        // startService call below runs on every version.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContextCompat.startForegroundService(activity, enableScreenSharingIntent)
                        }
                        val mainActivity = activity
                        mainActivity.startService(enableScreenSharingIntent)
                        // Registered after both start calls; the callback carries the capturer
                        // for when the service signals it is running.
                        MediaProjectionServiceSingleton.onServiceStarted = {
                            activity.hallesVideoCallDataSource.videoCall?.call?.startScreenSharing(videoCapturerAndroid)
                            activity.hallesVideoCallDataSource.screenShare?.call?.startScreenSharing(videoCapturerAndroid)
                            activity.hallesVideoCallDataSource.incomingScreenShare?.call?.startScreenSharing(videoCapturerAndroid)
                            MediaProjectionServiceSingleton.onServiceStarted = null
                        }
                    }
                }
            }
            else -> MainActivity.handleActivityResult(activity, result)
        }
    }
}
