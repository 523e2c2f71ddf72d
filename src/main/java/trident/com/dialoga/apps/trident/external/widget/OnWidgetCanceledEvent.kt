package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

/**
 * Triggered when Mezu updates the state of a Call Widget to "CANCELED".
 */
class OnWidgetCanceledEvent : OnWidgetEvent() {
    /**
     * This empty companion has no fromJson. The payload sits under "text".
     */
    companion object

    @SerializedName("text")
    val widget: WidgetConversation? = null
}
