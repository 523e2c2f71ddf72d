/*
 * Turns an attended-call notification body into a GcmNotificationMessageAttendedCall whose message
 * is the "userId" string.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.GcmNotificationMessageAttendedCall

class ParserGcmNotificationAttendedCall(private val callBodyJson: JSONObject) {


    fun toAttendedCallNotification() : GcmNotificationMessageAttendedCall? {
        try {
            val attendedCall = GcmNotificationMessageAttendedCall()

            // Each of "type", "date" and "userId" is read with a get call, so a missing or
            // mistyped one logs and returns null.
            val version = callBodyJson.getInt("type")
            val date = callBodyJson.getLong("date")
            val callerName = callBodyJson.getString("userId")

            attendedCall.message = callerName

            return attendedCall
        }catch (je: JSONException) {
            Log.e(logTag, "exception", je)
        }

        return null
    }



    companion object {
        private val logTag = ParserGcmNotificationAttendedCall::class.simpleName
    }



}
