/*
 * Collects TURN server credentials from a renegotiation reply into a TryCallRenegotiationResponse.
 * It prefers a non-empty "turnServers" array and otherwise falls back to a single "turn" object.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData
import trident.com.dialoga.apps.trident.pojos.TryCallRenegotiationResponse

class ParserTryCallRenegotiationResponse(private val response: JSONObject): ParserResponse(response)
{




    fun toTryCallRenegotiationResponse(): TryCallRenegotiationResponse?
    {
        try
        {
            val listTurnData = ArrayList<TurnData>()
            val turnServersArray: JSONArray? = response.optJSONArray("turnServers")

            // Example: an array of two entries gives two TurnData in array order; an empty or
            // absent array makes the single "turn" object mandatory.
            if (turnServersArray != null && turnServersArray.length() > 0) {
                for (i in 0..(turnServersArray.length() - 1))
                {
                    // Every entry needs "host", "username" and "password"; one bad entry discards
                    // the whole list, since the catch returns null rather than the servers read so
                    // far.
                    val jsonObject: JSONObject = turnServersArray.getJSONObject(i)
                    val host = jsonObject.getString("host")
                    val login = jsonObject.getString("username")
                    val password = jsonObject.getString("password")
                    listTurnData.add(TurnData(host, login, password))
                }
            } else {
                val turn: JSONObject = response.getJSONObject("turn")
                val host = turn.getString("host")
                val login = turn.getString("username")
                val password = turn.getString("password")
                listTurnData.add(TurnData(host, login, password))
            }

            return TryCallRenegotiationResponse(listTurnData)
        }
        catch (e: JSONException)
        {
            Log.e(logTag, "exception", e)
        }
        return null
    }

    companion object {
        private val logTag = ParserTryCallRenegotiationResponse::class.simpleName
    }
}
