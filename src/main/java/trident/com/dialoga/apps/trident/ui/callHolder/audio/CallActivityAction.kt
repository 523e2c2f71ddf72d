package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.View

/**
 * Parameter-less action bound to a [CallActivity], chosen by [kind]:
 *
 * - `0` obtain the system `MediaProjectionManager` service
 * - `1` return the result of `createWakeLock`
 * - `2` return the result of `handleCallPermissions`
 * - else hide the third Compose view and return [Unit]
 */
class CallActivityAction(
    private val activity: CallActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * The result is Any?, so callers must cast it to the type their kind produces.
     */
    override fun invoke(): Any? = when (kind) {
        // This is a non-null cast, so a missing service throws instead of returning null.
        0 -> activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        1 -> activity.createWakeLock()
        2 -> activity.handleCallPermissions()
        else -> {
            activity.binding.thirdComposeView.visibility = View.GONE
            // Unit is returned explicitly so that this branch also yields a value.
            Unit
        }
    }
}
