/*
 * Packs six unrelated zero-argument actions into one Function0 class, picking the action by
 * caseIndex and casting target to the type that case expects. Cases 0, 2 and 3 run a side effect
 * and return Unit. Case 1 and the default look up the media projection system service. Case 4
 * opens the add-participants screen, using target as a Context.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallActivity

/**
 * A target of the wrong type for the given caseIndex is only found at invoke time, where the cast
 * throws ClassCastException.
 */
internal class MultiCaseFunction0(
    private val target: Any,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (target as HallesMediaTrack)
                    .participant
                    .terminateSession()
                Unit
            }

            1 -> (target as ScreenShareVideoConferenceActivity).getSystemService(
                Context.MEDIA_PROJECTION_SERVICE)
                    as MediaProjectionManager

            2 -> {
                (target as ScreenSharingVideoCallFragment).activity
                    ?.finish()
                Unit
            }

            3 -> {
                (target as VideoCallFragment).activity
                    ?.finish()
                Unit
            }

            4 -> (target as Context)
                .startActivity(
                    Intent(
                        target,
                        AddParticipantsToVideoCallActivity::class.java
                    )
                )

            else -> (target as VideoConferenceActivity)
                .getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE)
                    as MediaProjectionManager
        }
    }
}
