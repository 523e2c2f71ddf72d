/*
 * Describes the outgoing "sendCallByEmail" socket action. payload is a getter, so each read builds
 * a new JSONObject holding the call uid, subject and email address.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class SendCallByEmail(
    private val callUid: String,
    private val subject: String,
    private val email: String
) : Emitable {
    override val action: String = "sendCallByEmail"
    override val payload: JSONObject get() = JSONObject(mapOf(
        "callUid" to callUid,
        "subject" to subject,
        "email" to email
    ))
}
