package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class SearchInTridentConvEvent(
    private val search: String,
    private val chatWith: String
) : Emitable {
    /**
     * Must match the action that MezuSearchInConversationAPI registers its response handler under.
     */
    override fun getAction() = "searchInTridentConv"
    /**
     * Both values are sent exactly as given, without trimming.
     */
    override fun getPayload() = JSONObject(
        mapOf(
            "search" to search,
            "chatWith" to chatWith,
        )
    )
}
