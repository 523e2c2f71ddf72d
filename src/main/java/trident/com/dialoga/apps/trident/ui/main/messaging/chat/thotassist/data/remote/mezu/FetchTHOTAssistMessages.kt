/*
 * Describes the socket request that fetches THOT assist messages: an action name and a JSON
 * payload object holding only the given uid.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class FetchTHOTAssistMessages(
    private val uid: String
) : Emitable {

    override val action: String get() {
        return "getThotAsisstMessages"
    }

    override val payload: JSONObject get() {
        return JSONObject(
            mapOf(
                "uid" to uid
            )
        )
    }

}
