/*
 * Pairs an action string with a JSON payload for each outgoing message.
 */
package trident.com.dialoga.apps.trident.mezu

import org.json.JSONObject

interface Emitable {
    val action: String
    val payload: JSONObject
}
