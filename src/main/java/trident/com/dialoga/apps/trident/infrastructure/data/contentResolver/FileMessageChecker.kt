/*
 * Decides whether a message's text is a file payload by parsing it as JSON and checking its keys.
 * Any parse failure yields false rather than an exception.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class FileMessageChecker @Inject constructor() {
    fun isFileMessage(text: String): Boolean {
        return try {
            val jsonObject = JSONObject(text)
            // An explicit msgType of "file" is enough on its own.
            if (jsonObject.has("msgType") && (jsonObject.getString("msgType") == "file")) {
                return true
            } else if (jsonObject.has("fileName") && jsonObject.has("fileType") && jsonObject.has(
                    "fileSize"
                )
            ) {
                // Otherwise fileName, fileType, fileSize and fileKey must all be present, so a
                // payload missing only fileKey is rejected.
                if (jsonObject.has("fileKey")) {
                    return true
                } else false
            } else false
        } catch (e: JSONException) {
            // Plain text such as "hello" makes JSONObject throw, which lands here.
            false
        }
    }
}
