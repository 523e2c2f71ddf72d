/*
 * A started service that does no work in onStartCommand and holds a call-info state and a lazily
 * created background handler. Its teardown resets the state to null and quits the handler's thread
 * only if the handler was ever created. The companion object lists the RECORD_AUDIO and CAMERA
 * permissions, hands out the camera and audio arrays separately, and offers a check that tests the
 * audio permissions against a Context.
 */
package trident.com.dialoga.apps.trident.services

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.domain.TridentEngine
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource
import trident.com.dialoga.apps.trident.pojos.VideoCallInfo

@Suppress("MemberVisibilityCanBePrivate", "unused")
@AndroidEntryPoint
class VideoCallInProgressService: Hilt_VideoCallInProgressService() {

    @Inject
    lateinit var contactDataSource: ContactDataSource

    @Inject
    lateinit var tridentEngine: TridentEngine

    /**
     * Starts as null, and onDestroy resets it to null.
     */
    private val callInfoState = MutableStateFlow<VideoCallInfo?>(null)

    /**
     * The handler is lazy, so its HandlerThread starts on first use. onDestroy quits the thread
     * only if it was started.
     */
    private val handlerDelegate = lazy { createHandler() }
    private val handler by handlerDelegate

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Nothing is started here; the service is not recreated after the system kills it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        super.onDestroy()
        callInfoState.value = null
        // Reading handler would run the lazy initializer and start a new thread only to quit it,
        // so the delegate is checked first.
        if (handlerDelegate.isInitialized()) {
            handler.removeCallbacksAndMessages(null)
            // Pending callbacks are removed first; quitSafely then stops the looper once messages
            // already due have been handled.
            handler.looper.quitSafely()
        }
    }

    class Builder

    companion object {

        private val audioPermissions = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )

        private val cameraPermissions = arrayOf(
            Manifest.permission.CAMERA
        )

        private val permissions = audioPermissions + cameraPermissions

        fun getCameraPermissions(): Array<String> = cameraPermissions

        fun getAudioPermissions(): Array<String> = audioPermissions

        /**
         * True only when every audio permission is granted; camera permissions are not checked.
         * The fold starts at true, so an empty array would also give true.
         */
        fun hasPermissions(context: Context): Boolean = getAudioPermissions()
            .fold(true, { acc, perm ->
                acc && ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
            })

        private const val tag = "VideoCallInProgressService"

        private fun createHandler(): Handler {
            // Each call starts a new thread named after the tag. The looper is read after start so
            // that the thread is already running when it is asked for.
            val thread = HandlerThread(tag)
            thread.start()
            val looper = thread.looper
            return Handler(looper)
        }

    }

}
