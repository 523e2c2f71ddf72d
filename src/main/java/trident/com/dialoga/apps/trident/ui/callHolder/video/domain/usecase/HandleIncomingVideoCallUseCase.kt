/*
 * Decides how to answer an incoming video call request, then sets up the conference and the way it
 * rings. The checks run in a fixed order. With no stored user it returns. If presence shows the
 * user already speaking, it initialises WebRTC and hands off to the screen-sharing use case. If an
 * audio call is active, it replies busy. Otherwise it marks the call RINGING, builds and stores
 * the conference, and rings through the telecom manager or by opening IncomingVideoActivity
 * directly. A local flag records which ringing path actually worked. That flag then decides
 * between an answer/decline notification and a foreground service with the audio routed to the
 * speaker.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.comms.webrtc.WebRTCInitializer
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.video.VideoCallState
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.services.NotificationActionService
import trident.com.dialoga.apps.trident.services.ServiceCallInProgress
import trident.com.dialoga.apps.trident.services.connectionService.TridentTelecomManager
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.HandleIncomingVideoCallRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

class HandleIncomingVideoCallUseCase
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val navigationCoordinator: NavigationCoordinator,
    private val mezuClient : MezuClient,
    private var connectionServiceCapability : ConnectionServiceCapability,
    private val videoCallNotificationFactory: VideoCallNotificationFactory,
    private val loggerApi: LoggerApi,
    private val imContactListDataSource: IMContactListDataSource,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val tridentTelecomManager : TridentTelecomManager,
    private val hallesAPI: HallesAPI,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val audioCallState: AudioCallState,
    private val localContactDataSource: LocalContactDataSource,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    private val webRTCInitializer: WebRTCInitializer,
    private val handleIncomingScreenSharingCallUseCase: HandleIncomingScreenSharingCallUseCase,
    private val localContactStatusDataSource: LocalContactStatusDataSource
){

    suspend operator fun invoke(data: HandleIncomingVideoCallRequest) {

        // With no stored user the request is ignored silently; no busy reply is sent.
        val user = userDataSource.getUser()?: return
        // Presence is read once, and the whole branching below uses this single value.
        val status = localContactStatusDataSource.status

        // The user is already speaking, so the request is handled as screen sharing
        if(status == PresenceState.USER_SPEAKING_INCOMING_890 ||
            status == PresenceState.USER_SPEAKING_OUTGOING_890){
            // WebRTC is initialised here because the screen-sharing use case does not do it
            // itself.
            webRTCInitializer.initialize()
            handleIncomingScreenSharingCallUseCase(data)
            return
        }

        // This check comes after the presence check, so a user in a speaking presence state gets
        // screen sharing even if an audio call is active.
        if(audioCallState.isActive){
            // The caller is told the user is busy, and the navigation switches to a tab. The video
            // call state is left unchanged.
            hallesAPI.sendBusy(data.from)
            navigationCoordinator.notifyIndexSelected(R.string.tab_siri)
            return
        }
        // RINGING is set before the client connects and before any conference object exists.
        audioCallState.setVideoCallState(VideoCallState.RINGING)

        mezuClient.connect()
        // This is a var because a failed telecom registration below flips it to false. That sends
        // the notification step down the foreground-service branch.
        var supportsConnectionService = connectionServiceCapability.isSupported
        // Falls back to the raw caller id when there is no contact entry.
        val contactName  = imContactListDataSource.findContact(data.from)?.name ?: data.from
        // The app name, not the caller, is used as the notification body and the service's content
        // extra.
        val callerText  = context.getString(R.string.app_name)

        val videoCallParams = VideoCallParams(
            roomId = data.room,
            clientName = localContactDataSource.contact?.name?:"",
            remoteUserId = data.from,
            localUserId = data.userId,
            duid =  user.duid,
            isOutgoing = false,
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
            shouldUpdatePresenceStatus = true,
        )
        // WebRTC must be initialised before the conference is created.
        webRTCInitializer.initialize()
        val videoConference = videoConferenceFactory.createVideoConference(videoCallParams)
        // The conference is stored before telecom registration. Registration uses this
        // conference's call id.
        hallesVideoCallDataSource.setVideoCall(videoConference)
        if(supportsConnectionService){
            try {
                // prepareCall runs before registerCall. The call is registered under the caller id
                // and the string form of the conference call id.
                tridentTelecomManager.prepareCall()
                tridentTelecomManager.registerCall(data.from,videoConference.call.id.toString())
            }catch (exception: Exception){
                loggerApi.logWarning(TAG, exception.message ?: exception.toString())
                videoConference.audioModeModule.setAudioMode(AudioModeModule.AudioMode.DEFAULT)
                context.startActivity(Intent(context, IncomingVideoActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                supportsConnectionService = false
            }
        }
        else{
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            context.startActivity(Intent(context, IncomingVideoActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        if(supportsConnectionService){
            // The builder is created with ongoing = false, but setOngoing(true) below overrides
            // it. The posted notification therefore ends up ongoing.
            val incomingCallNotificationBuilder = videoCallNotificationFactory.buildIncomingCallNotification(
                displayName = contactName,
                contentText = callerText,
                ongoing = false,
                addAnswer = true
            )
            // Tapping the notification reopens IncomingVideoActivity. SINGLE_TOP and CLEAR_TOP
            // reuse an existing instance instead of stacking a new one.
            incomingCallNotificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    context,
                    2972,
                    Intent(context, IncomingVideoActivity::class.java).apply {
                        setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP.or(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    },
                    PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)
                )
            )
            incomingCallNotificationBuilder.setOngoing(true)

            // Decline goes to NotificationActionService with the action string "decline". It uses
            // request code 0, separate from the content intent's code.
            val receivedCallEndIntent =
                PendingIntent.getService(
                    context,
                    0,
                    Intent(context, NotificationActionService::class.java).setAction("decline"),
                    PendingIntent.FLAG_IMMUTABLE
                )

            incomingCallNotificationBuilder
                .addAction(
                    NotificationCompat.Action(
                        R.drawable.ic_decline_call,
                        context.getString(R.string.decline),
                        receivedCallEndIntent
                    )
                )

            // The notification is only built after the decline action is added, so the action is
            // included in what gets shown.
            val notification = incomingCallNotificationBuilder.build()
            videoCallNotificationFactory.showNotification(notification)
        }
        else{
            // Fallback path: a foreground service keeps the call alive. The app name and the
            // contact name are passed as extras under these keys.
            val serviceIntent = Intent(context,ServiceCallInProgress::class.java)
            serviceIntent.setAction("ACTION_CALL")
            serviceIntent.putExtra("NOTIFICATION_CONTENT", callerText)
            serviceIntent.putExtra("ORIGIN_DESCRIPTION", contactName)
            ContextCompat.startForegroundService(context,serviceIntent)
            // On this path the audio goes to the speaker. Speakerphone is enabled and the speaker
            // device is selected explicitly.
            videoConference.enableSpeakerphone()
            videoConference.audioModeModule.selectDevice(
                AudioModeModule.AvailableDevice(
                    "SPEAKER",
                    "SPEAKER"
                )
            )
        }

    }

    companion object {
        /**
         * The tag appears only in the warning logged when telecom registration fails.
         */
        private val TAG = "HandleIncomingVideoCallUseCase"
    }
}
