package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetAcceptRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore

class InMemoryVideoWidgetRequestDataStore : VideoWidgetRequestDataStore {

    private val requestsById = LinkedHashMap<String, VideoWidgetAcceptRequest>()

    override fun addRequest(request: VideoWidgetAcceptRequest) {
        // Requests are keyed by widgetId, so a second request for the same id replaces the first.
        // Removing an unknown id does nothing, and getRequest returns null for it.
        requestsById[request.widgetId] = request
    }

    override fun removeRequest(widgetId: String) {
        requestsById.remove(widgetId)
    }

    override fun getRequest(widgetId: String): VideoWidgetAcceptRequest? {
        return requestsById[widgetId]
    }

}
