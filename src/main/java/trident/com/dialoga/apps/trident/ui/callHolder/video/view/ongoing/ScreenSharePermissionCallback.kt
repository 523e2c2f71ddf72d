/*
 * Handles the result of the screen capture permission request for one of two call screens:
 * caseIndex 0 means ScreenShareVideoConferenceActivity and any other value means
 * VideoConferenceActivity. Only an OK result that carries data goes on. In that case a screen
 * capturer is built from the data, the media projection service is started, and a
 * ScreenShareStartAction holding the capturer is stored in
 * MediaProjectionServiceSingleton.onServiceStarted. Sharing starts only when that stored action is
 * invoked, and the action then clears the hook. When the projection stops, the capturer's callback
 * stops sharing on the call.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjection
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionService
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import org.webrtc.ScreenCapturerAndroid

/**
 * The activity must be the type that its caseIndex branch casts to, or handling the result throws
 * ClassCastException.
 */
internal class ScreenSharePermissionCallback(
    private val activity: AppCompatActivity,
    private val caseIndex: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (caseIndex) {
            // A cancelled request, or an OK result without data, does nothing and leaves
            // onServiceStarted unchanged.
            0 -> result.takeIf { it.resultCode == Activity.RESULT_OK }
                ?.data
                ?.let { intent ->
                    activity as ScreenShareVideoConferenceActivity

                    // When the projection stops, onStop stops screen sharing on the data source's
                    // screen-share call, if one is still present.
                    val capturer = ScreenCapturerAndroid(
                        intent,
                        object : MediaProjection.Callback() {
                            override fun onStop() {
                                activity.hallesVideoCallDataSource.screenShare
                                    ?.call
                                    ?.stopScreenSharing()
                            }
                        })

                    val mediaProjectionService =
                        Intent(
                            activity,
                            MediaProjectionService::class.java
                        )

                    when {
                        // From Android Q on, the service is started as a foreground service.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                            ContextCompat.startForegroundService(
                                activity,
                                mediaProjectionService
                            )
                            activity.startService(mediaProjectionService)
                        }
                        else -> activity.startService(mediaProjectionService)
                    }

                    // Case 0 of ScreenShareStartAction starts sharing on the screen-share call
                    // with this capturer.
                    MediaProjectionServiceSingleton.onServiceStarted = (
                        ScreenShareStartAction(
                            0,
                            activity,
                            capturer
                        )
                    )
                }

            else -> result.takeIf { it.resultCode == Activity.RESULT_OK }
                ?.data
                ?.let { intent ->
                    activity as VideoConferenceActivity

                    // Follows the same flow as above, but stops and starts sharing on the data
                    // source's video call instead.
                    val capturer = ScreenCapturerAndroid(
                        intent,
                        object : MediaProjection.Callback() {
                            override fun onStop() {
                                activity.hallesVideoCallDataSource.videoCall
                                    ?.call
                                    ?.stopScreenSharing()
                            }
                        })

                    val mediaProjectionService =
                        Intent(
                            activity,
                            app.dialoga.io.hallesKit.video.screenshare.MediaProjectionService::class.java
                        )

                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                            androidx.core.content.ContextCompat.startForegroundService(
                                activity,
                                mediaProjectionService
                            )
                            activity.startService(mediaProjectionService)
                        }
                        else -> activity.startService(mediaProjectionService)
                    }

                    // Case 2 of ScreenShareStartAction casts its target to
                    // VideoConferenceActivity, which matches this branch.
                    app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton.onServiceStarted = (
                        ScreenShareStartAction(
                            2,
                            activity,
                            capturer
                        )
                    )
                }
        }
    }
}
