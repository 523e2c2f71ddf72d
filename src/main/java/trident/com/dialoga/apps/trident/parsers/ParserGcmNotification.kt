/*
 * Parses a raw push notification string into a GcmNotification holding an integer message type and
 * the "body" object, which a type-specific parser can then read.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.notifications.GcmNotification

class ParserGcmNotification(private val notificationMessage: String) {

    fun toGcmNotification() : GcmNotification? {
        try {
            // Text that is not a JSON object, or lacks "type", "sentDate" or an object-valued
            // "body", ends in a catch, which logs and yields null.
            val notificationJson = JSONObject(notificationMessage)

            val messageType = notificationJson.getInt("type")
            val sentDate = notificationJson.getLong("sentDate")
            val messageDataString = notificationJson.getJSONObject("body")

            val notification = GcmNotification()
            notification.messageType = messageType
            notification.data = messageDataString

            return notification
        } catch (e: JSONException) {
            Log.e(logTag, "exception", e)
        } catch (e: NullPointerException) {
            Log.e(logTag, "exception", e)
        }

        return null
    }


    companion object {
        private val logTag = ParserGcmNotification::class.simpleName
    }



}
