/*
 * Builds the request that updates one existing contact, found by contactId, under the action
 * "contact", sending its name, number and starred flag.
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class UpdateContactEvent(
    private val contactId: String,
    private val name: String,
    private val number: String,
    private val isStarred: Boolean
) : Emitable {

    override val action: String
        get() = "contact"

    override val payload: JSONObject
        get() {
            // Every field goes into each update, whether it changed or not. Picture and thumbnail
            // are always sent as fixed strings and never come from the caller.
            val params = mapOf<String, Any>(
                "action" to "update",
                "name" to name,
                "contactId" to contactId,
                "isStarred" to isStarred,
                "number" to number,
                "picture" to "",
                "thumbnail" to ""
            )
            return JSONObject(params)
        }
}
