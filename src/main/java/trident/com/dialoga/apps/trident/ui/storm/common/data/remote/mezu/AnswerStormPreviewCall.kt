/*
 * Emitable whose action is answerStormPreviewCall and whose payload is always the JSON object
 * {"type":"accept"}.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import org.json.JSONObject
import trident.com.dialoga.apps.trident.mezu.Emitable

class AnswerStormPreviewCall: Emitable {
    override val action: String
        get() = "answerStormPreviewCall"
    override val payload: JSONObject
        get() = JSONObject(mapOf("type" to "accept"))

}
