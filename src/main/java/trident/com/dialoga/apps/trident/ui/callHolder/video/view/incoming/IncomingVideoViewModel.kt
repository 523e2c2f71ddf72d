/*
 * Backs the incoming video call screen. It mirrors the current call from the data source into the
 * remote user id, contact name and call state flows, and it runs accept or decline through the use
 * cases. Permission requests go out through permissionRequestHandler, and each request carries the
 * next step to run. Accepting checks audio and camera, then checks audio alone, then declines if
 * audio is still not granted. The UI must set the three callbacks first, because any unset
 * callback is skipped.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialoga.io.hallesKit.video.call.VideoRequiredPermissions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConferenceState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptIncomingVideoCallUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase
import trident.com.dialoga.apps.trident.utils.PermissionRequest

@HiltViewModel
class IncomingVideoViewModel @Inject constructor(
    private val context: Application,
    private val videoCallDataSource: HallesVideoCallDataSource,
    private val acceptUseCase: AcceptIncomingVideoCallUseCase,
    private val rejectUseCase: RejectIncomingVideoCallUseCase,
    private val contactListDataSource: IMContactListDataSource,
    private val logger: LoggerApi
) : ViewModel() {

    companion object {
        private const val logTag = "IncomingVideoViewModel"
    }

    /**
     * Holds an empty string until a non-null call arrives.
     */
    val remoteUserId: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Null means the lookup has not finished yet, and an empty string means no matching contact
     * was found.
     */
    val contactName: MutableStateFlow<String?> = MutableStateFlow(null)

    val callState: MutableStateFlow<VideoConferenceState> = MutableStateFlow(VideoConferenceState.INITIAL)
    private val requiredPermissions: VideoRequiredPermissions = VideoRequiredPermissions(context)

    /**
     * When permissionRequestHandler is null, the request is dropped and the accept flow stops
     * there without accepting or declining.
     */
    var permissionRequestHandler: ((PermissionRequest) -> Unit)? = null
    var onAccepted: (() -> Unit)? = null
    var onDismissed: (() -> Unit)? = null

    init {
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new value arrives, which also
            // cancels the state collector and contact lookup started inside it. A null value
            // updates nothing, so the flows keep the last call's values.
            videoCallDataSource.videoCallFlow.collectLatest { videoConference -> coroutineScope {
                if (videoConference != null) {
                    remoteUserId.value = videoConference.call.params.remoteUserId
                    launch {
                        videoConference.conferenceStateStream.collectLatest {
                            callState.value = it
                        }
                    }
                    // The contact lookup runs on the IO dispatcher.
                    launch(Dispatchers.IO) {
                        val contact = contactListDataSource.findContact(videoConference.call.params.remoteUserId)
                        contactName.value = contact?.name ?: ""
                    }
                }
            } }
        }
    }

    private fun requestPermissions(function: () -> Unit) {
        // The required and optional permission sets are converted to lists, and function is passed
        // as the last argument.
        val permissionRequest = PermissionRequest(
            120234,
            requiredPermissions.getRequiredPermissions().toList(),
            requiredPermissions.getOptionalPermissions().toList(),
            function
        )
        permissionRequestHandler?.invoke(permissionRequest)
    }

    private fun continueAfterSecondPermissionRequest() {
        // This runs after the second request and checks only audio. If audio is still not granted,
        // the call is declined rather than asking a third time.
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            logger.logDebug(logTag, "Ask permissions 2: has recording "+hasPermission(Manifest.permission.RECORD_AUDIO))
            decline()
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                // accept completes before the callbacks run, and onAccepted always runs before
                // onDismissed.
                acceptUseCase.accept()
                onAccepted?.invoke()
                onDismissed?.invoke()
            }
        }
    }

    /**
     * Only audio is needed at this step, so a call whose camera was denied in the first request is
     * still accepted.
     */
    private fun continueAcceptCall() {
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            logger.logDebug(logTag, "Ask permissions 1: has recording "+hasPermission(Manifest.permission.RECORD_AUDIO)+" has camera "+hasPermission(Manifest.permission.CAMERA))
            requestPermissions(::continueAfterSecondPermissionRequest)
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                acceptUseCase.accept()
                onAccepted?.invoke()
                // The screen is dismissed only after acceptance finishes and onAccepted has run.
                onDismissed?.invoke()
            }
        }
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * For example, if audio is granted and the camera is denied, permissions are requested. After
     * that, continueAcceptCall sees audio granted and accepts without asking again.
     */
    fun accept() {
        logger.logDebug(logTag, "Accept")
        if (!hasPermission(Manifest.permission.RECORD_AUDIO) || !hasPermission(Manifest.permission.CAMERA)) {
            logger.logDebug(logTag, "Ask permissions: has recording "+hasPermission(Manifest.permission.RECORD_AUDIO)+" has camera "+hasPermission(Manifest.permission.CAMERA))
            requestPermissions(::continueAcceptCall)
        } else {
            logger.logDebug(logTag, "Continue accept call")
            continueAcceptCall()
        }
    }

    /**
     * Rejects the call first and then dismisses the screen, and onAccepted is never called on this
     * path.
     */
    fun decline() {
        logger.logDebug(logTag, "Decline incoming call")
        viewModelScope.launch(Dispatchers.Main) {
            rejectUseCase.rejectCall()
            onDismissed?.invoke()
        }
    }
}
