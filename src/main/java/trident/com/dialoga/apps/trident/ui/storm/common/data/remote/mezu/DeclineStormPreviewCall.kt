/*
 * Emitable that shares the accept call's action name, with the constructor flag choosing the
 * payload type.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class DeclineStormPreviewCall(private val timeout: Boolean) : Emitable {
    override val action: String
        get() = "answerStormPreviewCall"

    override val payload: JSONObject
        get() = if(timeout){
            JSONObject(mapOf("type" to "timeout"))
        } else {
            JSONObject(mapOf("type" to "decline"))
        }
}
