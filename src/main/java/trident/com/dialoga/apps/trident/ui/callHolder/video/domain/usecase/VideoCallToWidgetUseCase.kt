/*
 * Starts an outgoing video call to a widget address. It follows the member flow but throws when
 * there is no user, skips the active-audio-call check and the call-state update, and requests the
 * room inline while building the parameters. After the conference starts, it records the current
 * room with the event receiver and then sends the room link to the widget through the presence
 * manager. The notification or foreground-service split works as in the member flow, with the
 * fixed title "Video widget".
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
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.HalleWidgetVideoRoom
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.HallesRoomEventReceiver

class VideoCallToWidgetUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val hallesRoomRequester: KtorHallesRoomRequester,
    private val navigationCoordinator: NavigationCoordinator,
    private val tridentTelecomManager: TridentTelecomManager,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val hallesRoomEventReceiver: HallesRoomEventReceiver,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    private val webRTCInitializer: WebRTCInitializer,
    private var connectionServiceCapability: ConnectionServiceCapability,
    private val videoCallNotificationFactory: VideoCallNotificationFactory
) {
    suspend operator fun invoke(widgetAddress: String) {
        // Unlike the member flow, a missing user throws here instead of returning.
        val user = userDataSource.getUser() ?: throw Exception("No user available")
        val params = VideoCallParams(
            roomId = hallesRoomRequester.requestNewRoom().getUrlWithoutTrailingSlash(),
            clientName = "",
            remoteUserId = widgetAddress,
            localUserId = user.userId,
            duid = user.duid,
            isOutgoing = true,
            appVersion = context.packageManager.getPackageInfo(
                context.packageName, 0
            ).versionName ?: "",
            languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
            shouldUpdatePresenceStatus = true
        )

        webRTCInitializer.initialize()
        val newCall = videoConferenceFactory.createVideoConference(params)
        // The call is registered before startCall, as in the member flow.
        hallesVideoCallDataSource.setVideoCall(newCall)
        newCall.startCall()
        navigationCoordinator.notifySettingsOpened()
        // The telecom call is keyed by the room id here, not by the remote widget address.
        tridentTelecomManager.addCall(params.roomId)
        val subtitle = context.getString(R.string.notification_title_synchronizing)
        // This pairs the room id with the widget address, and it is set before the link is sent.
        val currentRoom = HalleWidgetVideoRoom(params.roomId, params.remoteUserId)
        hallesRoomEventReceiver.setCurrentRoom(currentRoom)
        // The link is sent only after the local call has started, together with the local user id.
        widgetMezuPresenceManager.sendRoomLink(widgetAddress, params.roomId, user.userId)
        if (connectionServiceCapability.isSupported){
            val notification = videoCallNotificationFactory
                .buildIncomingCallNotification("Video widget", subtitle, false, true)
            val intent = Intent(context, IncomingVideoActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // This uses the same component and request code as the member flow, so both resolve to
            // one PendingIntent, which FLAG_UPDATE_CURRENT overwrites.
            val fullScreenPendingIntent = PendingIntent.getActivity(context,
                2972,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            notification.setContentIntent(fullScreenPendingIntent)
            notification.setOngoing(true)
            videoCallNotificationFactory.showNotification(notification.build())
        } else {
            val intent = Intent(context, ServiceCallInProgress::class.java).apply {
                action = "ACTION_CALL"
                putExtra("NOTIFICATION_CONTENT", subtitle)
                // The extra uses the same literal as the notification title above.
                putExtra("ORIGIN_DESCRIPTION", "Video widget")
            }
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
