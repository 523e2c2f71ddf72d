/*
 * Starts an outgoing video call to a member. It returns with no effect when there is no user, and
 * it refuses the call while an audio call is active. Otherwise it marks the shared call state as
 * joining, requests a new room, tells the remote API about it, and builds the call parameters. It
 * then initializes WebRTC, creates the conference and registers it in the shared data source
 * before starting it. Finally it adds the call to the telecom manager and shows either a
 * notification or a foreground service, depending on connection-service support.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.video.VideoCallState
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class VideoCallToMemberUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val hallesRoomRequester: KtorHallesRoomRequester,
    private val imContactListDataSource: IMContactListDataSource,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val tridentTelecomManager: TridentTelecomManager,
    private val hallesAPI: HallesAPI,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val audioCallState: AudioCallState,
    private val localContactDataSource: LocalContactDataSource,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    private val webRTCInitializer: WebRTCInitializer,
    private var connectionServiceCapability: ConnectionServiceCapability,
    private val videoCallNotificationFactory: VideoCallNotificationFactory
) {
    suspend operator fun invoke(memberId: String) {
        // With no signed-in user the call ends here, and the caller gets no error.
        val user = userDataSource.getUser() ?: return
        when {
            // This check runs before the state changes to JOINING_ROOM, so a refused attempt
            // leaves the existing call state as it was.
            audioCallState.isActive -> {
                // String resource shown while another call is active
                navigationCoordinator.notifyIndexSelected(R.string.video_call_other_call_active)
                return
            }
        }
        // The state is set before any network request, so it already covers the room request and
        // the API call below.
        audioCallState.setVideoCallState(VideoCallState.JOINING_ROOM)
        // This lookup uses the member's id. If no contact matches, the notification title
        // falls back to memberId.
        val contact = imContactListDataSource.findContact(memberId)
        // The URL without its trailing slash is used both as the room id sent to the API and as
        // params.roomId.
        val roomUrl = hallesRoomRequester.requestNewRoom().getUrlWithoutTrailingSlash()
        // The remote side learns about the room before the local conference object exists.
        hallesAPI.startVideoCall(memberId, roomUrl)
        val params = VideoCallParams(
            roomId = roomUrl,
            clientName = localContactDataSource.contact?.name ?: "",
            remoteUserId = memberId,
            localUserId = user.userId,
            duid = user.duid,
            isOutgoing = true,
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "",
            languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
            shouldUpdatePresenceStatus = true
        )
        // WebRTC is initialized before the factory creates the conference.
        webRTCInitializer.initialize()
        val newCall = videoConferenceFactory.createVideoConference(params)
        // The call is stored before startCall, so it can be reached through the data source from
        // the moment it starts.
        hallesVideoCallDataSource.setVideoCall(newCall)
        newCall.startCall()
        navigationCoordinator.notifySettingsOpened()
        // The telecom call is keyed by the member id, whereas the widget flow keys it by the room
        // id.
        tridentTelecomManager.addCall(params.remoteUserId)
        val notificationTitle = contact?.name ?: params.remoteUserId
        val subtitle = context.getString(R.string.notification_title_synchronizing)
        if (connectionServiceCapability.isSupported){
            val notification = videoCallNotificationFactory
                .buildIncomingCallNotification(notificationTitle, subtitle, false, true)
            val intent = Intent(context, IncomingVideoActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing IncomingVideoActivity on top is
                // reused and any activities above it are cleared, instead of stacking a new
                // instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            val fullScreenPendingIntent = PendingIntent.getActivity(
                context,
                2972,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            notification.setContentIntent(fullScreenPendingIntent)
            // An ongoing notification cannot be swiped away by the user.
            notification.setOngoing(true)
            videoCallNotificationFactory.showNotification(notification.build())
        } else {
            // Without connection-service support, the service gets the same subtitle and title
            // through extras instead of a notification built here.
            val intent = Intent(context, ServiceCallInProgress::class.java).apply {
                action = "ACTION_CALL"
                putExtra("NOTIFICATION_CONTENT", subtitle)
                putExtra("ORIGIN_DESCRIPTION", notificationTitle)
            }
            // A service started this way must call startForeground within the platform time limit.
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
