package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetAcceptRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore

class AcceptWidgetVideoCallUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val videoWidgetRequestDataStore: VideoWidgetRequestDataStore,
) {

    fun accept(widgetId: String) {
        // Throws before anything is saved or sent when there is no user.
        val user = userDataSource.getUser() ?: throw Exception("No user available")
        val request = VideoWidgetAcceptRequest(
            widgetId = widgetId,
            requestDate = System.currentTimeMillis(),
        )
        // The request is saved before the event is sent; if sending throws, it stays saved.
        videoWidgetRequestDataStore.save(request)
        widgetMezuPresenceManager.sendVideoEvent(user.userId, widgetId)
    }

}
