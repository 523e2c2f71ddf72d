package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

import app.dialoga.io.hallesKit.video.model.internal.VideoCallParams
import java.net.URISyntaxException
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.IncomingScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.ScreenSharingVideoConference
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.entities.VideoConference

interface VideoConferenceFactory {

    @Throws(URISyntaxException::class)
    fun createVideoConference(
        videoCallParams: VideoCallParams
    ): VideoConference

    @Throws(URISyntaxException::class)
    fun createScreenSharing(
        videoCallParams: VideoCallParams
    ): ScreenSharingVideoConference

    @Throws(URISyntaxException::class)
    fun createIncomingScreenSharing(
        videoCallParams: VideoCallParams
    ): IncomingScreenSharingVideoConference
}
