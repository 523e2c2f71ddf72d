/*
 * The socket emit for a search: a fixed action name and a JSON payload rebuilt from search and
 * chatWith each time it is read.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

class SearchInTridentConvEvent(
    private val search: String,
    private val chatWith: String
) : Emitable {
    override val action: String get() = "searchInTridentConv"
    override val payload: JSONObject get() = JSONObject(
        mapOf(
            "search" to search,
            "chatWith" to chatWith,
        )
    )
}
