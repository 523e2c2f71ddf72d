/*
 * Accepts a pending video-widget request by consuming the stored request, obtaining a new room,
 * recording the room on the widget and sending it to the widget, then building and starting a
 * video conference in that room. The started conference is kept in the video-call data source and
 * registered with the telecom manager under the room name. A disconnect triggers a chat ping back
 * to the widget. Call progress is shown either by an ongoing notification that opens the incoming
 * video screen or, without connection service support, by starting a foreground call service.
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
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class HandleVideoWidgetAcceptedACK @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val tridentTelecomManager: TridentTelecomManager,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val widgetDataSource: WidgetDataSource,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val videoWidgetRequestDataStore: VideoWidgetRequestDataStore,
    private val hallesRoomRequester: KtorHallesRoomRequester,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    private val webRTCInitializer: WebRTCInitializer,
    private var connectionServiceCapability: ConnectionServiceCapability,
    private val videoCallNotificationFactory: VideoCallNotificationFactory
) {

    /**
     * Returns without doing anything when no pending request exists for widgetId; otherwise runs
     * the whole setup in sequence, and an exception from any step propagates out and skips every
     * later step.
     */
    suspend fun acceptVideoWidget(widgetId: String) {
        // The user check runs first, so a missing user throws even when no request is pending.
        val user = userDataSource.getUser() ?: run { throw Exception("No user available") }
        val request = videoWidgetRequestDataStore.findRequest(widgetId)

        if (request != null) {
            // The request is removed before the room is requested, so a repeated accept for the
            // same widgetId finds nothing and returns, and a failure in any later step still
            // leaves the request removed.
            videoWidgetRequestDataStore.remove(request.widgetId)
            // Pedimos un roomName para esta llamada.
            val roomName = hallesRoomRequester.requestNewRoom().getUrlWithoutTrailingSlash()

            // The room name is saved as the widget's note and sent to the widget together with the
            // local userId before the local call is started.
            widgetDataSource.saveWidgetNote(widgetId, roomName)
            widgetMezuPresenceManager.sendVideoRoom(user.userId, widgetId, roomName)

            // A null versionName becomes an empty appVersion instead of failing.
            val callerAPPVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

            // isOutgoing is true because this side created the room.
            val params = VideoCallParams(
                roomId = roomName,
                clientName = "",
                remoteUserId = widgetId,
                localUserId = user.userId,
                duid = user.duid,
                isOutgoing = true,
                appVersion = callerAPPVersion,
                languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
                shouldUpdatePresenceStatus = true
            )

            webRTCInitializer.initialize()

            val conference = videoConferenceFactory.createVideoConference(params)

            // The conference is stored before it starts, and the disconnect listener is assigned
            // before startCall, so disconnects reported once the call is running reach
            // handleDisconnect.
            hallesVideoCallDataSource.setVideoCall(conference)
            conference.disconnectListener = {
                handleDisconnect(user, widgetId, it)
            }
            conference.startCall()
            navigationCoordinator.notifySettingsOpened()

            // The call is registered with the telecom manager under the room name before either
            // notification path runs.
            tridentTelecomManager.addCall(roomName)
            val notificationContent = context.getString(R.string.app_call_in_progress)
            // With connection service support a notification is built and shown here; without it,
            // ServiceCallInProgress is started as a foreground service and receives the content
            // text and origin label as extras.
            if (connectionServiceCapability.isSupported) {
                val notificationBuilder = videoCallNotificationFactory.buildIncomingCallNotification(
                    "Video widget", notificationContent, false, true
                )

                val fullscreenIntent = Intent(context, IncomingVideoActivity::class.java)
                // The two flags are distinct bits, so adding them equals OR-ing them: an existing
                // IncomingVideoActivity on top is reused and activities above it are cleared.
                fullscreenIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP +
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The transfer use case uses the same request code 2972 and target, so both
                // resolve to one PendingIntent, which FLAG_UPDATE_CURRENT updates rather than
                // duplicating; FLAG_IMMUTABLE supplies the mutability flag that newer Android
                // versions require.
                val fullscreenPendingIntent = PendingIntent.getActivity(
                    context, 2972, fullscreenIntent, PendingIntent.FLAG_UPDATE_CURRENT +
                        PendingIntent.FLAG_IMMUTABLE)
                notificationBuilder.setContentIntent(fullscreenPendingIntent)
                // An ongoing notification cannot be swiped away while the call lasts.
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
        } else return
    }

    /**
     * On disconnect, pings the widget's chat using the user's userId and duid.
     */
    private fun handleDisconnect(user: User, widgetId: String, disconnectCause: MessiDisconnectCause) {
        widgetMezuPresenceManager.sendChatPing(user.userId, user.duid, widgetId)
    }

}
