/*
 * Converts a ChannelMessage whose message field holds raw text or JSON into a display-ready
 * message, chosen by effectiveMessageType. For text-like types, it builds a new ChannelMessage and
 * pulls the text and an optional reply quote out of the JSON. For types 9 and 10, it hands the
 * JSON to ParserChannelMessagingFile to build a file message. Any other type returns the receiver
 * unchanged. Each converted branch then copies date, id, sender, channel, status, attachment and
 * edited flag from the receiver.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.utils

import org.json.JSONException
import org.json.JSONObject
import trident.com.dialoga.apps.trident.parsers.ParserChannelMessagingFile
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

/**
 * Permite convertir un objeto de ChannelMessage (con un mensaje "crudo"), al objeto específico.
 */
fun ChannelMessage.convertRawChannelMessage(): ChannelMessage {
    when (this.effectiveMessageType) {
        1, 2, 11, 12, 13, 14 -> {
            val channelMessage = ChannelMessage(
                this.id,
                this.message,
                this.channelId,
                this.from,
                this.date,
                this.duid,
                this.status,
                null,
                false,
                null
            ).also {
                it.messageType = this.effectiveMessageType

                try {
                    // Non-JSON content or a missing "text" key throws, and the catch keeps the raw
                    // string as the text. For example, plain "hola" stays "hola".
                    val infoMessage = JSONObject(this.message)
                    it.message = infoMessage.getString("text")
                    // A reply already set on the receiver wins over any reply embedded in the
                    // JSON.
                    if (this.responseTo != null) {
                        it.responseTo = this.responseTo
                    } else if (!infoMessage.isNull("responseTo")) {
                        val responseToInfo = infoMessage.getJSONObject("responseTo")
                        val messageId = responseToInfo.getString("messageId")
                        // Only ownerId is optional and defaults to empty. A missing messageId,
                        // text or tms throws, so the catch also resets the message to the raw JSON
                        // string.
                        val ownerId = responseToInfo.optString("ownerId", "")
                        val text = responseToInfo.getString("text")
                        val timeSend = responseToInfo.getLong("tms")

                        it.responseTo = ImResponseTo(timeSend, text, messageId, ownerId, null, null)
                    }
                } catch (ex: JSONException) {
                    it.message = this.message
                    if (this.responseTo != null) {
                        it.responseTo = this.responseTo
                    }
                }
            }

            // Runs after the JSON step, so this messageType assignment replaces the one set inside
            // also.
            channelMessage.apply {
                // Los tipos 12 y 11 se muestran como 2 y 1.
                if (this@convertRawChannelMessage.effectiveMessageType == 12) {
                    messageType = 2
                } else if (this@convertRawChannelMessage.effectiveMessageType == 11) {
                    messageType = 1
                } else {
                    messageType = this@convertRawChannelMessage.effectiveMessageType
                }
                date = this@convertRawChannelMessage.date
                id = this@convertRawChannelMessage.id
                from = this@convertRawChannelMessage.from
                channelId = this@convertRawChannelMessage.channelId
                status = this@convertRawChannelMessage.status
                attachment = this@convertRawChannelMessage.attachment
                edited = this@convertRawChannelMessage.edited
            }

            return channelMessage
        }

        9, 10 -> {
            try {
                val infoContent = JSONObject(this.message)
                // A null result means the content could not be turned into a file message, so the
                // raw receiver is returned as is.
                val channelMessageFile = ParserChannelMessagingFile(infoContent).toChannelMessageFile(this)
                if (channelMessageFile == null) return this@convertRawChannelMessage

                // The display text is the filename followed by the download progress, e.g.
                // "report.pdf" at 40 gives "report.pdf (40)".
                channelMessageFile.message = String.format(
                    "%s (%d)",
                    channelMessageFile.filename,
                    channelMessageFile.downloadProgress
                )
                channelMessageFile.messageType = this@convertRawChannelMessage.effectiveMessageType
                channelMessageFile.apply {
                    date = this@convertRawChannelMessage.date
                    id = this@convertRawChannelMessage.id
                    from = this@convertRawChannelMessage.from
                    channelId = this@convertRawChannelMessage.channelId
                    status = this@convertRawChannelMessage.status
                    downloadedPath = this@convertRawChannelMessage.message
                    attachment = this@convertRawChannelMessage.attachment
                    edited = this@convertRawChannelMessage.edited
                }

                return channelMessageFile
            } catch (ex: Exception) {
                return this@convertRawChannelMessage
            }
        }

        else -> return this
    }
}
