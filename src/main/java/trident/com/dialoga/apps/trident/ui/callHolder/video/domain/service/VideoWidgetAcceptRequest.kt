package trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service

/**
 * requestDate is epoch milliseconds, from System.currentTimeMillis().
 */
data class VideoWidgetAcceptRequest(
    val widgetId: String,
    val requestDate: Long
)
