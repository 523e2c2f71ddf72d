/*
 * Builds the request that fetches contacts under the action "contact", carrying the caller's
 * sequence value with the action "get".
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class GetContactsEvent(
    private val sequence: Long
) : Emitable {

    override val action: String
        get() = "contact"

    override val payload: JSONObject
        get() {
            // The sequence is stored as a Long, so it is written as a JSON number.
            val params = mapOf<String, Any>(
                "sequence" to sequence,
                "action" to "get"
            )
            return JSONObject(params)
        }
}
