/*
 * Reads "success" and "uid" from a reply into a CallAcceptedResponse, never throwing.
 */
package trident.com.dialoga.apps.trident.parsers

import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.CallAcceptedResponse

class ParserCallAcceptedResponse(private val response: JSONObject): ParserResponse(response)
{

    fun toCallAcceptedResponse(): CallAcceptedResponse
    {
        // Missing keys give false and an empty string.
        val success = response.optBoolean("success", false)
        val id = response.optString("uid")
        return CallAcceptedResponse(success, id)
    }
}
