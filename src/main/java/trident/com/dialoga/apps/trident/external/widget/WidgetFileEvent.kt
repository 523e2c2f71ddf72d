/*
 * Holds a file event's metadata parsed from JSON: fromJson hands the string to a new Gson
 * instance, which builds the object through the no-argument constructor and fills fields by their
 * serialized names.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmStatic

class WidgetFileEvent() {
    @SerializedName("fileName")
    val fileName: String? = null

    @SerializedName("fileKey")
    val fileKey: String? = null

    @SerializedName("fileSize")
    val fileSize: Long = 0

    @SerializedName("id")
    val id: String? = null

    @SerializedName("fileType")
    val fileType: String? = null

    @SerializedName("tms")
    private var tms = 0L

    @SerializedName("timeZoneOffset")
    private var timeZoneOffset = 0

    @SerializedName("timeZone")
    private var timeZone: String? = null

    companion object {
        @JvmStatic
        fun fromJson(json: String?): WidgetFileEvent {
            // Keys absent from the JSON keep the defaults set at construction, such as a null
            // fileName or a zero fileSize.
            return Gson().fromJson(json, WidgetFileEvent::class.java)
        }
    }
}
