/*
 * Keeps the screen sharing button in step with the video call state flow: each state it emits sets
 * the button's icon, tap action and enabled flag on the main thread. run suspends while collecting
 * until the flow completes, so it needs its own coroutine.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R

class ScreenSharingButtonSetup(
        private val activity: CallActivity
    ) {
    suspend fun run() {
        // The block only launches into lifecycleScope and returns, so when a new state arrives,
        // collectLatest does not cancel an update already launched.
        activity.videoCallStateDataSource
            .videoCallState
            .collectLatest { videoCallState ->
                // Each state update refreshes the button on the main thread
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    // Both branches replace the earlier click listener, so only the action for the
                    // latest state stays attached.
                    if (videoCallState.isScreenShareCall) {
                        activity.binding.sixthImageView
                            .setImageResource(
                                R.drawable
                                    .video_sharing
                            )

                        activity.binding.sixthImageView
                            .setOnClickListener {
                                activity.onVideoSharingTap()
                            }
                    } else {
                        activity.binding.sixthImageView
                            .setImageResource(
                                R.drawable
                                    .screen_sharing
                            )

                        activity.binding.sixthImageView
                            .setOnClickListener {
                                activity.onVideoCallTap()
                            }
                    }

                    // This is set outside the branches, so a screen share call can still show a
                    // disabled button when isScreenShareCallEnabled is false.
                    activity.binding.sixthImageView
                        .isEnabled =
                        videoCallState.isScreenShareCallEnabled
                }
            }
    }
}
