/*
 * Converts a missed-call notification body into a GcmNotificationMessageMissedCall carrying the
 * caller's number from the nested "call" object and the caller name from "userId".
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageMissedCall

class ParserGcmNotificationMissedCall(private val callBodyJson: JSONObject) {


    fun toMissedCallNotification() : GcmNotificationMessageMissedCall? {
        try {
            val missedCall = GcmNotificationMessageMissedCall()

            val version = callBodyJson.getInt("type")
            val date = callBodyJson.getLong("date")
            val callerName = callBodyJson.getString("userId")


            // The body needs "type", "date", "userId" and a "call" object with "ani" and
            // "service"; any missing or mistyped key logs and returns null.
            val callJson = callBodyJson.getJSONObject("call")
            val ani = callJson.getString("ani")
            val service = callJson.getString("service")

            missedCall.callerId = ani
            missedCall.callerName = callerName

            return missedCall
        }catch (je: JSONException) {
            Log.e(logTag, "exception", je)
        }

        return null
    }



    companion object {
        private val logTag = ParserGcmNotificationMissedCall::class.simpleName
    }



}
