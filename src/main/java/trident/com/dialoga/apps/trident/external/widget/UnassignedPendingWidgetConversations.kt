/*
 * Envelope for a batch of pending conversations. conversations has no SerializedName, so Gson
 * fills it only from a key named "conversations"; otherwise it stays empty.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

class UnassignedPendingWidgetConversations {
    @SerializedName("from")
    private var from: String? = null

    @SerializedName("tms")
    private var tms: Long = 0

    @SerializedName("type")
    private var type: String? = null

    var conversations: List<WidgetConversation> = emptyList()

    companion object

}
