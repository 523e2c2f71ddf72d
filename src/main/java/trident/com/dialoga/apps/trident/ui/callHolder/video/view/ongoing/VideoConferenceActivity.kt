/*
 * Hosts the ongoing video call screen: on creation it darkens and recolours the system bars,
 * registers the screen-share permission launcher, adds the call fragment once and gives the
 * screen-share handler a callback that asks for projection permission. On destruction it puts back
 * the saved bar colours and light-appearance flags. The permission request goes through the
 * companion function, which does nothing while a projection service exists and otherwise launches
 * the system capture intent through the launcher from onCreate. That launcher is lateinit, so a
 * request before onCreate would throw.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsControllerCompat
import app.dialoga.io.hallesKit.video.screenshare.MediaProjectionServiceSingleton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@AndroidEntryPoint
class VideoConferenceActivity : Hilt_VideoConferenceActivity() {

    @Inject
    lateinit var hallesVideoCallDataSource: HallesVideoCallDataSource

    @Inject
    lateinit var proxyScreenShareHandler: ProxyScreenShareHandler

    @Inject
    lateinit var phoneUtils: PhoneUtils

    /**
     * Bar colours and light-appearance flags as they were before onCreate overrode them, kept so
     * onDestroy can restore them.
     */
    private var savedStatusBarColor: Int = Color.TRANSPARENT
    private var savedNavigationBarColor: Int = Color.TRANSPARENT
    private var wasLightStatusBars = false
    private var wasLightNavigationBars = false

    /**
     * Resolved on first use by the companion request; getSystemService may return null if the
     * service is unavailable.
     */
    private val mediaProjectionManager by lazy {
        applicationContext.getSystemService(MediaProjectionManager::class.java)
    }

    private lateinit var requestScreenSharingPermissionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_call)

        window?.let {
            savedStatusBarColor = it.statusBarColor
            savedNavigationBarColor = it.navigationBarColor

            it.statusBarColor = resources.getColor(R.color.dialougaSurfaceContainer, theme)
            it.navigationBarColor = resources.getColor(R.color.paperGroundNavigationBar, theme)

            val controller = WindowInsetsControllerCompat(it, it.decorView)
            wasLightStatusBars = controller.isAppearanceLightStatusBars
            wasLightNavigationBars = controller.isAppearanceLightNavigationBars

            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
        }

        // Registered on every onCreate, as activity result registration must happen before the
        // activity starts; results go to ScreenSharePermissionCallback with this activity and case
        // index 1.
        requestScreenSharingPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ScreenSharePermissionCallback(
                activity = this,
                caseIndex = 1
            )
        )

        // After recreation the fragment manager restores the existing fragment, so adding it only
        // on a fresh start avoids a second VideoCallFragment.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.videoCallContainer,
                    VideoCallFragment(),
                    VideoCallFragment.TAG
                )
                .commit()
        }

        // Let the handler trigger the screen sharing permission request
        proxyScreenShareHandler.setStartCallback {
            // The lambda captures this activity, so the handler can start the request without
            // holding its own reference to it.
            requestScreenSharePermission(this)
        }

        // Follow the device sensor in every orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        phoneUtils.wakeUpScreen(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reverts the bar colours and icon appearance to the values captured in onCreate.
        window?.let { win ->
            win.statusBarColor = savedStatusBarColor
            win.navigationBarColor = savedNavigationBarColor

            val controller = WindowInsetsControllerCompat(win, win.decorView)

            controller.isAppearanceLightStatusBars = wasLightStatusBars
            controller.isAppearanceLightNavigationBars = wasLightNavigationBars
        }
    }

    companion object {

        /**
         * Requests the required permissions to start screen sharing.
         * @param activity Activity from which to request the permissions.
         */
        fun requestScreenSharePermission(activity: VideoConferenceActivity) {
            val service = MediaProjectionServiceSingleton.service

            // Screen sharing is already running
            if (service != null) {
                return
            }

            // The !! throws NullPointerException if the projection manager could not be obtained.
            val captureIntent = activity.mediaProjectionManager!!.createScreenCaptureIntent()

            // The result is handled by the launcher registered in onCreate
            activity.requestScreenSharingPermissionLauncher.launch(captureIntent)
        }
    }
}
