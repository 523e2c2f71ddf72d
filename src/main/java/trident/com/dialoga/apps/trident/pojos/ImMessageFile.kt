package trident.com.dialoga.apps.trident.pojos

import java.util.Date
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

/**
 * A chat message that carries a file: the base fields pass straight to ImMessage. progress is the
 * file size or upload progress, cachePath the thumbnail URL and previewPath the file's JSON.
 */
class ImMessageFile(
    messageId: String,
    date: Date,
    text: String,
    originalText: String?,
    type: Int,
    sender: String,
    status: MessageStatus,
    responseTo: ImResponseTo?,
    forwarded: Boolean,
    userForwarding: String?,
    var filename: String,
    var fileKey: String,
    var fileType: String,
) : ImMessage(messageId, date, text, originalText, type, sender, status, responseTo, forwarded, userForwarding),
    DownloadableFile {
    var progress = 0
    var downloadPath: String? = null
    var cachePath: String? = null
    var previewPath: String? = null

    /** The file's storage key, which the download asks for. */
    override val relativePath: String
        get() = fileKey

    override val fileName: String
        get() = filename
}
