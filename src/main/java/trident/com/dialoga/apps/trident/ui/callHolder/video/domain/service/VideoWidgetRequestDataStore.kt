package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

/**
 * Requests are saved, looked up and removed by widgetId; findRequest may return null.
 */
interface VideoWidgetRequestDataStore {

    fun save(request: VideoWidgetAcceptRequest)
    fun remove(widgetId: String)
    fun findRequest(widgetId: String): VideoWidgetAcceptRequest?

}
