/*
 * Wraps a HallesCall for a one-way screen-sharing session. The init block installs a delegate
 * whose callbacks drive every state change, keeping conference state, tracks and room info in
 * flows. Once the call starts, own mic and camera are muted, a stop-sharing notification is shown,
 * and a 40-second timer ends the call as unanswered unless a remote track arrives first. A
 * participant leaving schedules a 5-second empty-room check. Ending maps the reason to a
 * disconnect cause, clears notification and screen-share data, cancels both timers and stops
 * sharing.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities

import android.content.Context

import app.dialoga.io.hallesKit.video.call.HallesCall
import app.dialoga.io.hallesKit.video.call.HallesCallDelegate
import app.dialoga.io.hallesKit.video.call.HallesMediaTrack
import app.dialoga.io.hallesKit.video.model.client.HallesParticipant
import app.dialoga.io.hallesKit.video.model.client.RoomInfo
import app.dialoga.io.hallesKit.webRTC.model.CallEndReason

import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PermissionRequest
import trident.com.dialoga.apps.trident.utils.PermissionRequester

class ScreenSharingVideoConference(
    val context: Context,
    val call: HallesCall,
    private val dataSource: HallesVideoCallDataSource,
    private val notificationUtils: NotificationUtils,
    val notificationFactory: VideoCallNotificationFactory,
    val permissionRequester: PermissionRequester,
    val screenShareHandler: ProxyScreenShareHandler
) {

    /**
     * Invoked at the very start of videoCallDidStart, before muting and before state becomes
     * STARTED; if it is still null then, the start goes unreported.
     */
    var onStart: (() -> Unit)? = null
    /**
     * Receives the mapped cause; for example, a hang-up from the nobody-connects timer
     * (UNANSWERED) arrives here as MISSED.
     */
    var onDisconnect: ((MessiDisconnectCause) -> Unit)? = null


    /**
     * Pending 40-second unanswered timeout; cancelled by the first remote track or by the call
     * ending.
     */
    private var nobodyConnectsTimerJob: Job? = null
    /**
     * Pending empty-room check; each new check cancels the previous one, so only the latest
     * departure counts.
     */
    private var emptyRoomJob: Job? = null

    private val conferenceState = MutableStateFlow(VideoConferenceState.INITIAL)
    private val localTrack = MutableStateFlow<HallesMediaTrack?>(null)
    private val localScreenTrack = MutableStateFlow<HallesMediaTrack?>(null)
    /**
     * Guarded by synchronized blocks in the remote and leave handlers so filter, clear and re-add
     * run as one step.
     */
    private val remoteTracks = CopyOnWriteArrayList<HallesMediaTrack>()
    private val roomInfo = MutableStateFlow<RoomInfo?>(null)
    /**
     * Restamped when the first remote track moves the state to CONNECTED.
     */
    private val connectTime = MutableStateFlow(Date())

    val state get() = conferenceState.value

    init {
        // Replaces any delegate already on the call.
        call.delegate = object : HallesCallDelegate {
            override fun videoCallDidStart(call: HallesCall) {
                onStart?.invoke()

                // Silences own audio and camera so only the screen is shared.
                call.mute()
                call.muteVideoCapture()

                conferenceState.value = VideoConferenceState.STARTED

                notificationFactory.showScreenShareStopNotification(
                    context.getString(R.string.libera_notificacion_share_screen_public_text),
                )

                startNobodyConnectsTimer()
            }

            override fun videoCallDidEnd(
                call: HallesCall,
                error: Error?,
                reason: CallEndReason
            ) {
                // Called before state becomes ENDED, so a listener reading state here still sees
                // the previous value.
                onDisconnect?.invoke(reason.toDisconnectCause())
                conferenceState.value = VideoConferenceState.ENDED
                val cause = reason.toDisconnectCause()
                cleanUpNotification()
                cancelNobodyConnectsTimer()
                cancelEmptyRoomJob()

                screenShareHandler.stopScreenShare()
            }

            override fun videoCallPermissionRequest(
                call: HallesCall,
                required: List<String>,
                optional: List<String>,
                continueVideoCall: () -> Unit
            ) {
                // continueVideoCall is handed on inside the request; the requester decides when to
                // invoke it.
                permissionRequester.request(
                    PermissionRequest(required, optional, continueVideoCall)
                )
            }

            override fun videoCallDidReceiveLocal(call: HallesCall, track: HallesMediaTrack) {
                // Both audio and video of the local camera track are muted, unlike the screen
                // track below, which keeps its video.
                track.audioTrack.mute()
                track.audioTrack.muteVideo()

                localTrack.value = track
            }

            override fun videoCallDidReceiveLocalScreen(call: HallesCall, track: HallesMediaTrack) {
                track.audioTrack.mute()

                localScreenTrack.value = track
            }

            override fun videoCallDidReceiveRemote(call: HallesCall, track: HallesMediaTrack) {
                track.audioTrack.mute()
                track.audioTrack.muteVideo()

                cancelNobodyConnectsTimer()

                // Only the first remote track sets CONNECTED and stamps connectTime; later tracks
                // find CONNECTED and change nothing.
                synchronized(remoteTracks) {
                    if (state != VideoConferenceState.CONNECTED) {
                        connectTime.value = Date()
                        conferenceState.value = VideoConferenceState.CONNECTED

                    }
                }
            }

            override fun videoCallDidLeft(call: HallesCall, participant: HallesParticipant) {
                synchronized(remoteTracks) {
                    // Keeps every track not owned by the departing participant, matched by id,
                    // then rebuilds the list in place.
                    val filtered = remoteTracks.filter {
                        it.participant.id != participant.id
                    }
                    remoteTracks.clear()
                    remoteTracks.addAll(filtered)
                    startHangUpIfEmptyRoom()
                }
            }
        }


        call.onRoomInfo = {
            roomInfo.value = it
        }
    }

    // Hangs up if the room is still empty after a short grace period
    fun startHangUpIfEmptyRoom() {
        // A departure inside the 5-second window restarts the wait from zero.
        emptyRoomJob?.cancel()
        emptyRoomJob =
            CoroutineScope(Dispatchers.Default).launch {
                delay(5000)
                // Checks the call's own participant list, not remoteTracks.
                if (call.participants.isEmpty()) call.hangUp(CallEndReason.REMOTE_ENDED)
            }
    }

    fun declineCall() = hangUp(CallEndReason.LOCAL_DECLINE)

    fun startCall() {
        call.startCall()
    }

    fun startNobodyConnectsTimer() {
        nobodyConnectsTimerJob =
            CoroutineScope(Dispatchers.Default).launch {
                delay(40.seconds.inWholeMilliseconds)
                // Fires 40,000 ms after start; the end arrives through videoCallDidEnd and maps to
                // MISSED.
                call.hangUp(CallEndReason.UNANSWERED)
            }
    }

    fun cancelNobodyConnectsTimer() {
        nobodyConnectsTimerJob?.cancel()
    }

    private fun cleanUpNotification() {
        // Removes the notification by a fixed id and clears screen-share data held by the data
        // source.
        notificationUtils.cancelNotification(1234326)
        dataSource.clearScreenShare()
    }

    /**
     * Several reasons share a cause: LOCAL_DECLINE and DECLINED_ELSEWHERE both give REJECTED;
     * FAILED, DISCONNECTED and UNEXPECTED_ERROR all give ERROR.
     */
    private fun CallEndReason.toDisconnectCause() = when (this) {
        CallEndReason.FAILED -> MessiDisconnectCause.ERROR
        CallEndReason.REMOTE_ENDED -> MessiDisconnectCause.REMOTE
        CallEndReason.UNANSWERED -> MessiDisconnectCause.MISSED
        CallEndReason.ANSWERED_ELSEWHERE -> MessiDisconnectCause.ANSWERED_ELSEWHERE
        CallEndReason.DECLINED_ELSEWHERE -> MessiDisconnectCause.REJECTED
        CallEndReason.LOCAL_HANGUP -> MessiDisconnectCause.LOCAL
        CallEndReason.LOCAL_DECLINE -> MessiDisconnectCause.REJECTED
        CallEndReason.DISCONNECTED -> MessiDisconnectCause.ERROR
        CallEndReason.UNEXPECTED_ERROR -> MessiDisconnectCause.ERROR
    }

    companion object

    /**
     * The outcome reaches callers through videoCallDidEnd and onDisconnect, not through a return
     * value.
     */
    fun hangUp(reason: CallEndReason) {
        call.hangUp(reason)
    }

    private fun cancelEmptyRoomJob() {
        emptyRoomJob?.cancel()
    }
}
