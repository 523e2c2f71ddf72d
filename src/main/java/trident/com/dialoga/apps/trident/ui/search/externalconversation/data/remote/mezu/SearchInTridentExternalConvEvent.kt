/*
 * Describes a searchInIMConv request as an Emitable: an action name plus a JSON payload with the
 * search text, agent id and conversation id.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

@StabilityInferred(parameters = 0)
class SearchInTridentExternalConvEvent(private val search: String, private val tridentAgentId: String, private val convId: String) : Emitable {
  override val action: String
    get() = "searchInIMConv"

  /**
   * A new JSONObject is built on every read.
   */
  override val payload: JSONObject
    get() = JSONObject(
      mapOf(
        "search" to search,
        "tridentAgentId" to tridentAgentId,
        "convId" to convId
      )
    )
}
