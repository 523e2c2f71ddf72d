/*
 * Builds the request that adds one contact by name and number under the action "contact", with a
 * new JSON object made on each read of payload.
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class AddContactEvent(
    private val name: String,
    private val number: String
) : Emitable {

    override val action: String
        get() = "contact"

    override val payload: JSONObject
        get() {
            // This event always sends isStarred as false.
            val params = mapOf<String, Any>(
                "name" to name,
                "number" to number,
                "action" to "add",
                "isStarred" to false
            )
            return JSONObject(params)
        }
}
