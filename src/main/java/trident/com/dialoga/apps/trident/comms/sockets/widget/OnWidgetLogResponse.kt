package trident.com.dialoga.apps.trident.comms.sockets.widget

import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuWidgetLog

/**
 * This class represents the server response carrying a widget log.
 */
data class OnWidgetLogResponse(
    val from: String,
    val type: String,
    val tms: Long,
    val messageId: String,
    val widgetLog: MezuWidgetLog
) {
    /**
     * This matches the generated data class text, but new properties are left out unless they are
     * added here.
     */
    override fun toString(): String =
        "OnWidgetLogResponse(from=$from, type=$type, tms=$tms, messageId=$messageId, " +
                "widgetLog=$widgetLog)"
}
