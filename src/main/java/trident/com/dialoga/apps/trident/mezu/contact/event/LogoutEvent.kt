/*
 * Logout request with the action "logout" and a new, empty JSON object as payload on each read.
 */
package trident.com.dialoga.apps.trident.mezu.contact.event

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class LogoutEvent : Emitable {

    override val action: String
        get() = "logout"

    override val payload: JSONObject
        get() = JSONObject()
}
