/*
 * Builds a ChannelMessageFile by copying the fields of an existing ChannelMessage and adding file
 * details read from a JSON object. A missing or mistyped required key makes the parse log the JSON
 * and return null instead of a partial object.
 */
package trident.com.dialoga.apps.trident.parsers

import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile

class ParserChannelMessagingFile(private val fileJson: JSONObject) {

    /**
     * The message supplies id, text, channel, sender, date, duid, status, reply target, edit flag
     * and attachment; the file name, type, key and size come from fileJson.
     */
    fun toChannelMessageFile(message: ChannelMessage) : ChannelMessageFile? {
        try {

            val fileId = message.id
            val fileMessage = message.message
            val fileChannelId = message.channelId
            val fileFrom = message.from
            val fileData = message.date
            val fileDuid = message.duid
            val fileStatus = message.status
            val fileResponseTo = message.responseTo
            val fileEdited = message.edited
            val fileAttachment = message.attachment
            // fileName, fileType and fileKey use getString, so each must be present or the method
            // returns null.
            val fileName = fileJson.getString("fileName")
            val fileType = fileJson.getString("fileType")
            val fileKey = fileJson.getString("fileKey")

            val fileMessageFile = ChannelMessageFile(fileId, fileMessage, fileChannelId, fileFrom, fileData, fileDuid, fileStatus, fileResponseTo, fileEdited, fileAttachment, fileName, fileType, fileKey)
            fileMessageFile.downloadProgress = fileJson.getInt("fileSize")
            fileJson.getString("percent")
            fileMessageFile.localPath = fileJson.optString("thumbnailUrl")

            return fileMessageFile

        } catch (e: JSONException) {
            val errMsg = "Error parsing ParserImMessagingFile: - $fileJson"
            Log.e(logTag, errMsg, e)
        }

        return null
    }

    companion object {
        private val logTag = ParserChannelMessagingFile::class.simpleName
    }


}
