/*
 * Describes the searchInTridentAll socket event, whose payload is rebuilt on each read as a JSON
 * object with the search text and the start and end dates as longs.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class SearchInTridentAllEvent(
  private val startDate:Long,
  private val endDate:Long,
  private val search:String
) : Emitable {

  override val action: String
    get() = "searchInTridentAll"

  override val payload: JSONObject
    get() {
      val mapGraph = mapOf("search" to search, "startDate" to startDate, "endDate" to endDate)
      return JSONObject(mapGraph)
    }

}
