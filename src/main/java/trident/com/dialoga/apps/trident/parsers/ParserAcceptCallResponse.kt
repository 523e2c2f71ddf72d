/*
 * Builds an AcceptCallResponse from the reply's "success" flag.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.AcceptCallResponse

class ParserAcceptCallResponse(private val response: JSONObject): ParserResponse(response)
{
    fun toAcceptCallResponse(): AcceptCallResponse
    {
        val response = AcceptCallResponse()
        try {
            // The local val shadows the property, so this.response is needed to reach the JSON; if
            // "success" is missing or not a boolean, the catch logs and the returned object keeps
            // its default accepted state.
            val successful = this.response.getBoolean("success")
            response.setAccepted(successful)
        }
        catch (e: JSONException)
        {
            Log.e(logTag, "exception", e)
        }
        return response
    }

    companion object {
        private val logTag = ParserAcceptCallResponse::class.java.simpleName
    }
}
