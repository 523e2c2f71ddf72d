/*
 * Turns a JSON envelope into a flat message record. fromJson reads the envelope's msgId, convId,
 * timestamp and, when no type is passed, its "type". The inner "message" object's "type" then
 * picks which optional fields are filled. Fields that do not apply to that kind stay null, or 0.0
 * for coordinates. A missing required key raises JSONException, which is logged and turns the
 * whole result into null.
 */
package trident.com.dialoga.apps.trident.external.conversation

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * The first five properties are always set from the envelope. The rest are mutable so fromJson can
 * fill only those that match the message kind; a non-location message therefore reports latitude
 * and longitude as 0.0.
 */
data class ExternalConversationMessage(
    val id: String,
    val type: String,
    val date: Date,
    val convId: String,
    val messageType: String,
    var body: String? = null,
    var url: String? = null,
    var mimeType: String? = null,
    var caption: String? = null,
    var filename: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var name: String? = null,
    val details: String? = null,
    var contactName: String? = null,
    var contactPhones: List<String>? = null,
    var buttonPayload: String? = null,
    var originalBody: String? = null
) {

    companion object {
        private const val TAG = "ExternalConversationMessage"

        /**
         * A non-null type argument replaces the envelope's "type" key. The result is null when
         * there is no "message" key or when any required key is missing.
         */
        fun fromJson(json: JSONObject, type: String?): ExternalConversationMessage? {
            try {
                // An envelope without "message" returns null straight away, without logging.
                if (json.has("message")) {
                    val msgJson = json.getJSONObject("message")
                    val msgId = json.getString("msgId")
                    val convId = json.getString("convId")
                    // Date(long) reads the value as milliseconds since the epoch, so a timestamp
                    // of 1000 means one second after it.
                    val date = Date(json.getLong("timestamp"))

                    // Only when type is null is the envelope's "type" required; if it is absent
                    // then, the parse fails to null.
                    val msgType =
                        if (type == null) json.getString("type") else type

                    // A payload with no "type" is treated as text, so it must then carry a "body".
                    val mType =
                        msgJson.optString("type", "text")

                    val c = ExternalConversationMessage(
                        msgId,
                        msgType,
                        date,
                        convId,
                        mType
                    )

                    // Any kind not listed here falls through, and the message is returned with
                    // only its required fields set.
                    when (mType) {
                        "text" -> {
                            c.body = msgJson.getString("body")
                            // optString gives an empty string, not null, when "originalBody" is
                            // absent.
                            c.originalBody = msgJson.optString("originalBody")
                        }

                        "image" -> {
                            // For images, url and mime_type are required; if either is missing,
                            // the whole message fails to null.
                            c.url = msgJson.getString("url")
                            c.mimeType = msgJson.getString("mime_type")
                            if (msgJson.has("caption")) {
                                c.caption = msgJson.getString("caption")
                            }
                            if (msgJson.has("filename")) {
                                c.filename = msgJson.getString("filename")
                            }
                        }

                        "audio" -> {
                            c.url = msgJson.getString("url")
                            c.mimeType = msgJson.getString("mime_type")
                            if (msgJson.has("filename")) {
                                c.filename = msgJson.getString("filename")
                            }
                        }

                        "voice" -> {
                            c.url = msgJson.getString("url")
                            c.mimeType = msgJson.getString("mime_type")
                            if (msgJson.has("caption")) {
                                c.caption = msgJson.getString("caption")
                            }
                            if (msgJson.has("filename")) {
                                c.filename = msgJson.getString("filename")
                            }
                        }

                        "video" -> {
                            c.url = msgJson.getString("url")
                            if (msgJson.has("caption")) {
                                c.caption = msgJson.getString("caption")
                            }

                            // A video without "mime_type" is labelled video/mp4 rather than
                            // failing.
                            c.mimeType = msgJson.optString("mime_type", "video/mp4")
                            c.url = msgJson.getString("url")
                            if (msgJson.has("caption")) {
                                c.caption = msgJson.getString("caption")
                            }
                            if (msgJson.has("filename")) {
                                c.filename = msgJson.getString("filename")
                            }
                        }

                        "document" -> {
                            c.url = msgJson.getString("url")
                            // A document without "mime_type" falls back to the generic binary type
                            // application/octet-stream.
                            if (msgJson.has("mime_type")) {
                                c.mimeType = msgJson.getString("mime_type")
                            } else {
                                c.mimeType = "application/octet-stream"
                            }

                            if (msgJson.has("caption")) {
                                c.caption = msgJson.getString("caption")
                            }
                            if (msgJson.has("filename")) {
                                c.filename = msgJson.getString("filename")
                            }
                        }

                        "location" -> if (msgJson.has("latitude") && msgJson.has("longitude")) {
                            // The latitude/longitude pair is tried first and may bring address,
                            // name and url with it.
                            c.latitude = msgJson.getDouble("latitude")
                            c.longitude = msgJson.getDouble("longitude")
                            if (msgJson.has("address")) {
                                c.address = msgJson.getString("address")
                            }
                            if (msgJson.has("name")) {
                                c.name = msgJson.getString("name")
                            }
                            if (msgJson.has("url")) {
                                c.url = msgJson.getString("url")
                            }
                        } else if (msgJson.has("lat") && msgJson.has("lng")) {
                            // The short lat/lng pair fills only the coordinates. If neither pair
                            // is present, the coordinates stay 0.0, 0.0.
                            c.latitude = msgJson.getDouble("lat")
                            c.longitude = msgJson.getDouble("lng")
                        }


                        "button" -> {
                            // The button's visible text is stored in body, so it reads like a text
                            // message; "payload" is required as well.
                            c.body = msgJson.getString("text")
                            c.buttonPayload = msgJson.getString("payload")
                        }

                        "contacts" -> {
                            val contactsArray = msgJson.getJSONArray("contacts")
                            // Only the first contact is kept and any others are ignored; an empty
                            // "contacts" array raises a JSONException.
                            val firstContact = contactsArray.getJSONObject(0)
                            val nameObj = firstContact.getJSONObject("name")
                            c.contactName = nameObj.getString("formatted_name")

                            val phones = firstContact.getJSONArray("phones")
                            val phoneNumbers = mutableListOf<String>()
                            // Phones keep their array order. Each entry must have a "phone" key,
                            // or the whole parse fails.
                            for (i in 0 until phones.length()) {
                                val phoneObj = phones.getJSONObject(i)
                                phoneNumbers.add(phoneObj.getString("phone"))
                            }
                            c.contactPhones = phoneNumbers.toList()
                        }
                    }

                    return c
                }

                return null
            } catch (e: JSONException) {
                // Failures are logged under TAG and reported to the caller only as a null result.
                Log.e(TAG, "JsonToMessage", e)
                return null
            }
        }
    }
}
