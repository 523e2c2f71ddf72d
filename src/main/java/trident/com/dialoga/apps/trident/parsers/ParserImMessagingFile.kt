/*
 * Turns a file descriptor JSON into an ImMessageFile for a remote file, filling the message
 * metadata with fixed values and the file fields from the JSON. The parser holds no state and is
 * injectable, so one instance can serve any number of calls.
 */
package trident.com.dialoga.apps.trident.parsers

import javax.inject.Inject
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import java.util.Date

class ParserImMessagingFile @Inject constructor() {

    private val logTag = ParserImMessagingFile::class.simpleName


    fun parseImMessageFile(fileJson: JSONObject) : ImMessageFile? {
        try {

            // Only the presence of "userForwarding" marks the file as forwarded; its value becomes
            // the forwarding user.
            val fileForward = if (fileJson.has("userForwarding")) fileJson.optString("userForwarding") else null

            // Id and sender are empty and the date is the parse time, not values from the JSON.
            val fileId = ""
            val fileData = Date()
            val fileFrom = ""
            val fileMessage = null

            val messageType: Int = 9

            val fileStemp = "remote"
            val fileStatus = MessageStatus.READ
            val fileResponseTo = null
            val fileForwarded = fileForward != null
            val fileForwardedUser = fileForward

            // fileName, fileKey, fileType and fileSize are required; a missing one logs the whole
            // JSON and returns null, while "percent" and "thumbnailUrl" are optional.
            val fileName = fileJson.getString("fileName")
            val fileKey = fileJson.getString("fileKey")
            val fileType = fileJson.getString("fileType")

            val fileMessageBinary = ImMessageFile(fileId, fileData, fileFrom, fileMessage, messageType, fileStemp, fileStatus, fileResponseTo, fileForwarded, fileForwardedUser, fileName, fileKey, fileType)
            fileMessageBinary.progress = fileJson.getInt("fileSize")

            if(fileJson.has("percent")) {
                fileMessageBinary.downloadPath = fileJson.getString("percent")
            }

            fileMessageBinary.cachePath = fileJson.optString("thumbnailUrl")

            fileMessageBinary.previewPath =  fileJson.toString()

            return fileMessageBinary



        } catch (e: JSONException) {
            val errMsg = "Error parsing ParserImMessagingFile: $fileJson"
            Log.e(logTag, errMsg, e)
        }

        return null

    }


}
