/*
 * Describes one entry of the notifications reply; its four fields match those of the ZenleLin
 * model and fall back to empty or zero when keys are missing.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin.response

import com.google.gson.annotations.SerializedName

data class WidgetNotificationsData(
    @SerializedName("historyId")
    val historyId: String = "",
    @SerializedName("notificationDate")
    val notificationDate: Long = 0L,
    @SerializedName("widgetType")
    val widgetType: String = "",
    @SerializedName("notificationData")
    val notificationData: String = ""
)
