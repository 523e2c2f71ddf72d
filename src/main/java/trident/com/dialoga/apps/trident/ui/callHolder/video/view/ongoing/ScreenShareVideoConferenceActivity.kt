/*
 * Hosts the screen-sharing call screen. onCreate saves the system bar colors and light flags, then
 * applies dark styling, and onDestroy restores the saved values. onCreate also registers the
 * capture-permission launcher, adds the call fragment on first creation and registers screenShare
 * as the start callback on the proxy handler. screenShare opens the system capture-consent screen
 * only when no projection service is running. The result goes to ScreenSharePermissionCallback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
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

@AndroidEntryPoint
class ScreenShareVideoConferenceActivity : Hilt_ScreenShareVideoConferenceActivity() {

    @Inject
    lateinit var hallesVideoCallDataSource: HallesVideoCallDataSource

    @Inject
    lateinit var proxyScreenShareHandler: ProxyScreenShareHandler

    /**
     * Lazy, so the system service is looked up only when screenShare first needs a capture intent.
     */
    private val mediaProjectionManager: MediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    /**
     * These four values hold the window's original appearance from onCreate until onDestroy writes
     * them back.
     */
    private var savedStatusBarColor = 0
    private var savedNavigationBarColor = 0
    private var savedLightStatusBars = false
    private var savedLightNavigationBars = false
    private lateinit var requestScreenSharingPermissionLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.screen_share_video_conference_activity)

        // Each value is read before it is overwritten, otherwise the restore in onDestroy would
        // bring back this screen's own colors.
        window?.apply {
            savedStatusBarColor = this.statusBarColor
            savedNavigationBarColor = this.navigationBarColor

            this.statusBarColor = resources.getColor(R.color.online, theme)
            this.navigationBarColor = resources.getColor(R.color.black, theme)

            val controller = WindowInsetsControllerCompat(this, this.decorView)

            savedLightStatusBars = controller.isAppearanceLightStatusBars
            savedLightNavigationBars = controller.isAppearanceLightNavigationBars

            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = false
        }

        // Activity result launchers must be registered before the activity is started, so this
        // happens in onCreate. screenShare depends on this lateinit field and would throw if
        // called earlier.
        requestScreenSharingPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ScreenSharePermissionCallback(this, 0)
            )

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second copy in the container.
        if (savedInstanceState == null) {
            val videoCallFragment = ScreenSharingVideoCallFragment()
            val fragmentManager = supportFragmentManager
            val transaction = fragmentManager.beginTransaction()

            // The log tag doubles as the fragment tag, so the fragment can be found with
            // findFragmentByTag.
            transaction.add(
                R.id.screen_share_video_conference_activity_container,
                videoCallFragment,
                ScreenSharingVideoCallFragment.logTag
            )
            transaction.commit()
        }

        // Passing a method reference lets the handler trigger screenShare on this activity without
        // holding the launcher.
        proxyScreenShareHandler.setStartCallback(this::screenShare)

        // Allows every rotation the sensor reports, including reverse portrait and reverse
        // landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onDestroy() {
        super.onDestroy()

        // Restore the system bar appearance saved in onCreate
        window?.apply {
            this.statusBarColor = savedStatusBarColor
            this.navigationBarColor = savedNavigationBarColor

            val controller = WindowInsetsControllerCompat(this, this.decorView)

            controller.isAppearanceLightStatusBars = savedLightStatusBars
            controller.isAppearanceLightNavigationBars = savedLightNavigationBars
        }
    }

    fun screenShare() {
        val mediaProjectionService = MediaProjectionServiceSingleton.service

        // Only ask for capture permission when no projection service is running yet
        if (mediaProjectionService == null) {
            val startMediaProjectionIntent =
                mediaProjectionManager.createScreenCaptureIntent()

            // The user's grant or refusal arrives in the ScreenSharePermissionCallback registered
            // in onCreate.
            requestScreenSharingPermissionLauncher.launch(startMediaProjectionIntent)
        }
    }
}
