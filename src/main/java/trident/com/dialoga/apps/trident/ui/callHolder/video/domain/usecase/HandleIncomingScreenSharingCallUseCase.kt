/*
 * Sets up a screen-sharing conference for an incoming request that arrives while the user is
 * already speaking, and tells the user about it with a notification. invoke does nothing if no
 * user is stored. Otherwise it connects the client and builds call parameters from the request,
 * the local contact and the app's package version. It then creates the conference through the
 * factory and stores it in the video call data source. Only after that does it post a notification
 * naming the caller.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import android.content.Context
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.messi.VideoCallNotificationFactory
import trident.com.dialoga.apps.trident.mezu.MezuClient
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.HandleIncomingVideoCallRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory

class HandleIncomingScreenSharingCallUseCase
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val mezuClient : MezuClient,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val localContactDataSource: LocalContactDataSource,
    private val getVideoCallLanguageUseCase  : GetVideoCallLanguageUseCase,
    private val videoCallNotificationFactory: VideoCallNotificationFactory,
    private val imContactListDataSource: IMContactListDataSource,
) {
    suspend operator fun invoke(data : HandleIncomingVideoCallRequest) {
        // With no stored user the request is dropped: nothing connects, no conference is created
        // and no notification appears.
        val user = userDataSource.getUser()?: return
        mezuClient.connect()
        // shouldUpdatePresenceStatus is false here, unlike the regular video call path. The self name falls back to
        // an empty string when there is no local contact.
        val videoCallParams = VideoCallParams(
            roomId = data.room,
            clientName = localContactDataSource.contact?.name?:"",
            remoteUserId = data.from,
            localUserId = data.userId,
            duid =  user.duid,
            isOutgoing = false,
            appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty(),
            languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
            shouldUpdatePresenceStatus = false,
        )
        // Unlike the regular video call path, this uses the screen-sharing factory method and does
        // not set any ringing call state.
        val videoConference = videoConferenceFactory.createIncomingScreenSharing(videoCallParams)
        // The conference is kept in the screen-share slot of the data source, not in the one used
        // by setVideoCall.
        hallesVideoCallDataSource.setIncomingScreenShare(videoConference)
        // Unknown callers are shown by their raw id, so origin is never null. For example, a
        // sender missing from the contact list appears as the value of data.from.
        val origin = imContactListDataSource.findContact(data.from)?.name?:data.from
        
        val title = context.getString(R.string.li_call_screen_sharing_method)
        // The caller's display name, or the raw id, is substituted into the formatted message
        // string.
        val message =  context.getString(R.string.ephemeral_user_ongoing_call_message,origin)

        videoCallNotificationFactory.showScreenSharingRequest(title,message)
    }
}
