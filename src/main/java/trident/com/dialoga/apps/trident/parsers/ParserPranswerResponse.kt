/*
 * Extracts the SDP and its type from a reply's "webrtc" object into a PranswerResponse.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.PranswerResponse

class ParserPranswerResponse(private val response: JSONObject): ParserResponse(response)
{
    fun toPranswerResponse(): PranswerResponse?
    {
        // Created before parsing but returned only when every key was read.
        val pranswerResponse = PranswerResponse()
        try
        {
            // A missing "webrtc" object, "sdp" or "type" logs the error and returns null instead
            // of a half-filled response.
            val webrtc: JSONObject = response.getJSONObject("webrtc")
            pranswerResponse.sdp = webrtc.getString("sdp")
            val type: String = webrtc.getString("type")
            // A provisional answer is handled as a final answer
            pranswerResponse.type = if (("pranswer" == type)) "answer" else type
            return pranswerResponse
        }
        catch (e: JSONException)
        {
            Log.e(logTag, "exception", e)
        }

        return null
    }

    companion object {
        private val logTag = ParserPranswerResponse::class.java.simpleName
    }
}
