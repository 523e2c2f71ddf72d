/*
 * Holds the fields common to every widget event, which Gson fills from the tms, type, messageId
 * and from keys. The setters are private, so only deserialization writes these fields.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

abstract class OnWidgetEvent {
    @SerializedName("tms")
    var tms: Long = 0L
        private set
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("messageId")
    var messageId: String? = null
        private set
    @SerializedName("from")
    var from: String? = null
        private set

    companion object
}
