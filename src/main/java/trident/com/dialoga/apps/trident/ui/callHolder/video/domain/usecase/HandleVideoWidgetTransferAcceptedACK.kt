/*
 * Joins the video room already recorded on a widget conversation once a transfer is accepted. It
 * uses the same conference, telecom and notification steps as the widget accept use case, but
 * needs no pending request and requests no new room. The user, the conversation and its room name
 * are all validated up front, so nothing is started if any of them is missing. The conference is
 * kept in the video-call data source, and a disconnect sends a chat ping to the widget. Progress
 * is shown by an ongoing notification or, without connection service support, by a foreground call
 * service.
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
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.MessiDisconnectCause
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class HandleVideoWidgetTransferAcceptedACK @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val tridentTelecomManager: TridentTelecomManager,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val widgetDataSource: WidgetDataSource,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    private val webRTCInitializer: WebRTCInitializer,
    private var connectionServiceCapability: ConnectionServiceCapability,
    private val videoCallNotificationFactory: VideoCallNotificationFactory
) {

    /**
     * Throws if there is no user, no widget for widgetId, or no room name.
     */
    suspend operator fun invoke(widgetId: String) {
        // All three lookups run before any side effect, so a throw here leaves no conference,
        // telecom call or notification behind.
        val user = userDataSource.getUser() ?: run { throw Exception("No user available") }
        val conversation = widgetDataSource.getWidgetConversation(widgetId) ?: run {
            throw Exception("No widget available")
        }
        val roomName = conversation.roomName ?: run {
            throw Exception("No room name")
        }

        // A null versionName becomes an empty appVersion.
        val callerAPPVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        // isOutgoing is false because the room comes from the stored widget and is only joined here.
        val params = VideoCallParams(
            roomId = roomName,
            clientName = "",
            remoteUserId = widgetId,
            localUserId = user.userId,
            duid = user.duid,
            isOutgoing = false,
            appVersion = callerAPPVersion,
            languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
            shouldUpdatePresenceStatus = true
        )

        // WebRTC is initialized before the conference is created from params, in the same order as
        // in the accept use case.
        webRTCInitializer.initialize()

        val conference = videoConferenceFactory.createVideoConference(params)

        // Storing the conference and assigning the disconnect listener before startCall means
        // disconnects reported once the call is running reach handleDisconnect.
        hallesVideoCallDataSource.setVideoCall(conference)
        conference.disconnectListener = { handleDisconnect(user, widgetId, it) }
        conference.startCall()
        navigationCoordinator.notifySettingsOpened()

        // The call is registered with the telecom manager under the room name taken from the
        // conversation.
        tridentTelecomManager.addCall(roomName)
        val notificationContent = context.getString(R.string.app_call_in_progress)
        // Without connection service support, the foreground ServiceCallInProgress receives the
        // content text and origin label as extras instead of a notification being built here.
        if (connectionServiceCapability.isSupported) {
            val notificationBuilder = videoCallNotificationFactory.buildIncomingCallNotification(
                "Video widget", notificationContent, false, true
            )

            val fullscreenIntent = Intent(context, IncomingVideoActivity::class.java)
            // The flags are distinct bits, so their sum equals an OR: an existing
            // IncomingVideoActivity is reused and activities above it are cleared.
            fullscreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP +
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            // This shares request code 2972 and its target with the accept use case, so
            // FLAG_UPDATE_CURRENT updates a single PendingIntent rather than creating a second
            // one.
            val fullscreenPendingIntent = PendingIntent.getActivity(
                context, 2972, fullscreenIntent, PendingIntent.FLAG_UPDATE_CURRENT +
                    PendingIntent.FLAG_IMMUTABLE)
            notificationBuilder.setContentIntent(fullscreenPendingIntent)
            // An ongoing notification cannot be swiped away during the call.
            notificationBuilder.setOngoing(true)
            val incomingCall = notificationBuilder.build()

            videoCallNotificationFactory.showNotification(incomingCall)
        } else {
            val callIntent = Intent(context, ServiceCallInProgress::class.java).apply {
                action = "ACTION_CALL"
                putExtra("NOTIFICATION_CONTENT", notificationContent)
                putExtra("ORIGIN_DESCRIPTION", "Video widget")
            }
            ContextCompat.startForegroundService(context, callIntent)
        }
    }

    /**
     * On disconnect, pings the widget's chat using the user's userId and duid, the same reaction
     * as in the accept use case.
     */
    private fun handleDisconnect(user: User, widgetId: String, disconnectCause: MessiDisconnectCause) {
        widgetMezuPresenceManager.sendChatPing(user.userId, user.duid, widgetId)
    }

}
