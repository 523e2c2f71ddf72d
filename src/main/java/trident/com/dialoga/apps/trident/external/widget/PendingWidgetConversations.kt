/*
 * Holds a batch of widget conversations together with the tms, from and type values of its JSON
 * envelope.
 */
package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

@Suppress("KDocMissingDocumentation")
class PendingWidgetConversations {
    @SerializedName("tms")
    private var tms: Long = 0

    @SerializedName("from")
    private var from: String? = null

    @SerializedName("type")
    private var type: String? = null

    /**
     * Starts empty and is assigned from outside.
     */
    var conversations: List<WidgetConversation> = listOf()

    companion object
}
