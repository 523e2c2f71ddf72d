/*
 * Builds the request that deletes several contacts in one call under the action "contact". Only
 * each contact's contactId is sent, not its name or number.
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONArray
import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.contact.model.ContactPhone

class DeleteBulkEvent(
    private val contacts: List<ContactPhone>
) : Emitable {

    override val action: String
        get() = "contact"

    override val payload: JSONObject
        get() {
            val params = mapOf<String, Any>(
                "action" to "deleteBulk",
                "contactIds" to JSONArray(
                    contacts.map { it.contactId }
                )
            )
            return JSONObject(params)
        }
}
