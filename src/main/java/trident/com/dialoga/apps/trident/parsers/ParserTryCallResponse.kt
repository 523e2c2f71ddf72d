/*
 * Parses a try-call JSON response into a TryCallResponse that holds a list of TurnData entries. If
 * a non-empty "turnServers" array is present, it adds one entry per element. Otherwise it reads a
 * single "turn" object. Each entry needs "host", "username" and "password". Any JSONException is
 * logged and makes the whole result null rather than a partial list.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.webrtc.TurnData
import trident.com.dialoga.apps.trident.pojos.TryCallResponse

class ParserTryCallResponse(response: JSONObject) : ParserResponse(response) {

    private val response6 = response

    /**
     * Returns either a complete list or null; turnServers is filled inside the try, so a failure
     * part-way through the array discards what was already collected.
     */
    fun parseTryCallResponse(): TryCallResponse? {
        try {
            val turnServers: ArrayList<TurnData> = ArrayList()
            val turnDataJsonArray = response6.optJSONArray("turnServers")

            // A missing array and an empty one are treated the same: both {"turnServers": []} and
            // a response without the key fall through to the "turn" branch.
            if (turnDataJsonArray != null && turnDataJsonArray.length() > 0) {
                val l = turnDataJsonArray.length()
                for (i in 0 until l) {
                    val turnJsonObject = turnDataJsonArray.getJSONObject(i)
                    // getString throws when a key is absent, so one incomplete element aborts the
                    // whole parse.
                    val turnHost: String = turnJsonObject.getString("host")
                    val turnUsername: String = turnJsonObject.getString("username")
                    val turnPass: String = turnJsonObject.getString("password")
                    turnServers.add(
                            TurnData(
                                    turnHost,
                                    turnUsername,
                                    turnPass))
                }


            } else {
                // getJSONObject throws when "turn" is absent as well, so a response with neither
                // key returns null.
                val turnJsonObject: JSONObject = response6.getJSONObject("turn")
                val turnHost: String = turnJsonObject.getString("host")
                val turnUsername: String = turnJsonObject.getString("username")
                val turnPass: String = turnJsonObject.getString("password")
                turnServers.add(
                        TurnData(
                                turnHost,
                                turnUsername,
                                turnPass))
            }
            return TryCallResponse(turnServers)
        } catch (e: JSONException) {
            Log.e(TAG, "exception", e)
            return null
        }
    }

    companion object {
        private val TAG = ParserTryCallResponse::class.java.simpleName
    }
}
