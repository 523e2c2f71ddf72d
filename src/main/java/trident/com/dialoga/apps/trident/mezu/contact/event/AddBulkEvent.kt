/*
 * Builds the request that adds several contacts at once under the action "contact", and rebuilds a
 * new JSON object from the held list on each read of payload.
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

class AddBulkEvent(
    private val contacts: List<ContactPhone>
) : Emitable {

    override val action: String
        get() = "contact"

    override val payload: JSONObject
        get() {
            val params = mapOf<String, Any>(
                "action" to "addBulk",
                "contacts" to JSONArray(
                    contacts.map {
                        // Each ContactPhone becomes one array entry in list order, and its
                        // isFavorite flag is sent under the key isStarred. An empty list sends an
                        // empty array.
                        mapOf(
                            "name" to it.name,
                            "number" to it.number,
                            "isStarred" to it.isFavorite
                        )
                    }
                )
            )
            return JSONObject(params)
        }
}
