/*
 * Builds the request that deletes a single contact, found only by its contactId, under the action
 * "contact", rebuilding the payload on each read.
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class DeleteContactEvent(
    private val contactId: String
) : Emitable {

    override val action: String
        get() = "contact"

    override val payload: JSONObject
        get() {
            val params = mapOf<String, Any>(
                "action" to "delete",
                "contactId" to contactId
            )
            return JSONObject(params)
        }
}
