/*
 * Describes the searchInThot socket event: action names it, and payload builds a fresh JSON object
 * holding the search text and agent id on every read.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class SearchInThotEvent(private val search:String, private val tridentAgentId:String)
  : Emitable {

  override val action: String
    get() = "searchInThot"

  override val payload: JSONObject
    get() {
      val mapGraph = mapOf("search" to search, "tridentAgentId" to tridentAgentId)
      return JSONObject(mapGraph)
    }

}
