/*
 * Builds the three kinds of video conference object from call parameters. Each kind wraps a call
 * made by the HallesKit client and receives the injected collaborators it needs. The two
 * screen-sharing kinds get fewer collaborators than a full conference. Only the full conference
 * gets its own audio mode module, the language writer, the audio call state and the logger. Each
 * method declares URISyntaxException, and each creates the call before building the conference
 * object.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles

import android.content.Context
import app.dialoga.io.hallesKit.HallesKitClient
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URISyntaxException
import javax.inject.Inject
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.messi.AudioCallState
import trident.com.dialoga.apps.trident.messi.ConnectionServiceCapability
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.ScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PermissionRequester
import trident.com.dialoga.apps.trident.utils.PhoneUtils
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

/**
 * The constructor is internal, so code outside this module gets instances through injection and
 * cannot call it directly.
 */
class HallesVideoConferenceFactory @Inject internal constructor (
    @ApplicationContext private val context: Context,
    private val hallesKitClient: HallesKitClient,
    private val phoneUtils: PhoneUtils,
    private val loggerApi: LoggerApi,
    private var connectionServiceCapability: ConnectionServiceCapability,
    private val hallesAPI: HallesAPI,
    private val videoCallDataSource: HallesVideoCallDataSource,
    private val notificationUtils: NotificationUtils,
    private val videoCallNotificationFactory: VideoCallNotificationFactory,
    private val audioCallState: AudioCallState,
    private val permissionRequester: PermissionRequester,
    private val videoCallLanguagesWriter: VideoCallLanguagesWriter,
    private val currentVideoCallSelectedLanguagesDataSource: CurrentVideoCallSelectedLanguagesDataSource,
    private val proxyScreenShareHandler: ProxyScreenShareHandler
) : VideoConferenceFactory {
    /**
     * Incoming screen sharing gets phoneUtils, hallesAPI and the selected-languages source, unlike
     * outgoing sharing. It gets no language writer or audio mode module.
     */
    @Throws(URISyntaxException::class)
    override fun createIncomingScreenSharing(params: VideoCallParams): IncomingScreenSharingVideoConference {
        val call = hallesKitClient.makeVideoCall(params)
        return IncomingScreenSharingVideoConference(
            context,
            call,
            phoneUtils,
            hallesAPI,
            videoCallDataSource,
            notificationUtils,
            videoCallNotificationFactory,
            permissionRequester,
            currentVideoCallSelectedLanguagesDataSource,
            proxyScreenShareHandler
        )
    }

    @Throws(URISyntaxException::class)
    override fun createScreenSharing(params: VideoCallParams): ScreenSharingVideoConference {
        // The call is created inline as an argument. If makeVideoCall throws, no
        // ScreenSharingVideoConference is constructed.
        return ScreenSharingVideoConference(
            context,
            hallesKitClient.makeVideoCall(params),
            videoCallDataSource,
            notificationUtils,
            videoCallNotificationFactory,
            permissionRequester,
            proxyScreenShareHandler
        )
    }

    @Throws(URISyntaxException::class)
    override fun createVideoConference(params: VideoCallParams): VideoConference {
        // Each conference gets a new audio mode module. It is told whether the connection service
        // capability is supported at the moment of creation.
        val audioModeModule = AudioModeModule(context, loggerApi, connectionServiceCapability.isSupported)
        val call = hallesKitClient.makeVideoCall(params)
        val videoConference = VideoConference(
            context,
            call,
            phoneUtils,
            audioModeModule,
            hallesAPI,
            videoCallDataSource,
            notificationUtils,
            videoCallNotificationFactory,
            audioCallState,
            permissionRequester,
            videoCallLanguagesWriter,
            currentVideoCallSelectedLanguagesDataSource,
            proxyScreenShareHandler,
            loggerApi
        )
        // The switch to VIDEO_CALL mode is handed to AudioModeModule.enqueue rather than called
        // directly. The conference already exists when the task is queued, so the mode change
        // follows its construction.
        AudioModeModule.enqueue {
            audioModeModule.setAudioMode(AudioModeModule.AudioMode.VIDEO_CALL)
        }
        return videoConference
    }
}
