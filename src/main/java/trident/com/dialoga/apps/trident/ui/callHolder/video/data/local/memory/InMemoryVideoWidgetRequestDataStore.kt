package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetAcceptRequest
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore

class InMemoryVideoWidgetRequestDataStore : VideoWidgetRequestDataStore {

    private val requestsById = LinkedHashMap<String, VideoWidgetAcceptRequest>()

    override fun save(request: VideoWidgetAcceptRequest) {
        // Requests are keyed by widgetId, so a second request for the same id replaces the first.
        // Removing an unknown id does nothing, and findRequest returns null for it.
        requestsById[request.widgetId] = request
    }

    override fun remove(widgetId: String) {
        requestsById.remove(widgetId)
    }

    override fun findRequest(widgetId: String): VideoWidgetAcceptRequest? {
        return requestsById[widgetId]
    }

}
