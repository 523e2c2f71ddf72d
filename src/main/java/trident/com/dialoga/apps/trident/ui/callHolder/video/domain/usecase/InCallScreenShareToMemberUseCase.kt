/*
 * Starts an outgoing screen-sharing conference with another user during a call. It requests a new
 * room and builds VideoCallParams from the signed-in user, the stored contact, the app's version
 * and the chosen video call language. It then creates a screen-sharing conference from those
 * params, stores it in the shared HallesVideoCallDataSource and starts it. Only after that does it
 * send the room URL to the member through HallesAPI. Other use cases read the data source's
 * screenShare slot and hang it up from there.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import android.content.Context
import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.KtorHallesRoomRequester
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.ktor.RoomCreationResponse
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.GetVideoCallLanguageUseCase
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory

/**
 * The context is the application context, so the package lookup below reads this app's own package
 * info.
 */
class InCallScreenShareToMemberUseCase @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val userDataSource: UserDataSource,
    private val hallesRoomRequester: KtorHallesRoomRequester,
    private val hallesVideoCallDataSource: HallesVideoCallDataSource,
    private val hallesAPI: HallesAPI,
    private val videoConferenceFactory: VideoConferenceFactory,
    private val localContactDataSource: LocalContactDataSource,
    private val getVideoCallLanguageUseCase: GetVideoCallLanguageUseCase,
    private val proxyScreenShareHandler: ProxyScreenShareHandler
) {
    /**
     * Returns without any request when no user is signed in or a screen share is already going on.
     * Any exception after that point clears the data source and is rethrown.
     */
    suspend fun startScreenShareToMember(userId: String) {
        val currentUser = userDataSource.getUser() ?: return
        // Only one outgoing screen-sharing conference at a time
        if (hallesVideoCallDataSource.screenShare != null) return
        // The try begins after both guards, so the catch cannot clear a screen share that was
        // already stored when this call began.
        try {
            // The room's URL, with any trailing slash removed, is used both as the conference room
            // id and as the address sent to the member at the end.
            val response: RoomCreationResponse = hallesRoomRequester.requestNewRoom()
            val roomUrl = response.getUrlWithoutTrailingSlash()
            val contact = localContactDataSource.contact
            // With no stored contact, or a contact without a name, the client name is an empty
            // string rather than a failure.
            val contactName = contact?.name ?: ""

            // versionName may be null, which falls back to an empty string.
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            // remoteUserId is the member receiving the share, while localUserId and duid come from
            // the signed-in user.
            val conferenceParams = VideoCallParams(
                roomId = roomUrl,
                clientName = contactName,
                remoteUserId = userId,
                localUserId = currentUser.userId,
                duid = currentUser.duid,
                isOutgoing = true,
                appVersion = appVersion,
                languageCode = getVideoCallLanguageUseCase.videoCallLanguage(),
                shouldUpdatePresenceStatus = false
            )

            val videoConference = videoConferenceFactory.createScreenSharing(conferenceParams)
            // Screen sharing begins from the conference's start callback, which is registered
            // before startCall, so a start that comes before the invite has gone out reaches it.
            videoConference.onStart = proxyScreenShareHandler::startScreenShare
            // The conference is stored before startCall, so if startCall or the invite below
            // throws, the conference is in the data source for the catch to clear.
            hallesVideoCallDataSource.setScreenShare(videoConference)
            videoConference.startCall()

            // The member is told about the room only after the local conference has started. If
            // this request throws, the stored conference is cleared by the catch.
            hallesAPI.startVideoCall(userId, roomUrl)

        } catch (e: Exception) {
            hallesVideoCallDataSource.clearScreenShare()
            throw e
        }
    }

    companion object
}
