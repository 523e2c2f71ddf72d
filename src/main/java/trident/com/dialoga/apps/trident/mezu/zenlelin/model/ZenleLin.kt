/*
 * Holds one notification entry: its date, history id, widget type and raw data text.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.model

class ZenleLin(
    val notificationDate: Long,
    val historyId: String,
    val widgetType: String,
    val notificationData: String
)
