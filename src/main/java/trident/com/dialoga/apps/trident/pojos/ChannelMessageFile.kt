/*
 * Extends a channel message with a file's name, type and storage key, and exposes the key and name
 * through DownloadableFile so the download can find the file. Download progress and the local
 * paths are kept as mutable state on the same object.
 */
package trident.com.dialoga.apps.trident.pojos

import java.util.Date
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.CanCheckDownloadableFileExistence
import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

class ChannelMessageFile(
    id: String,
    message: String,
    channelId: String,
    from: String,
    date: Date,
    duid: String,
    status: MessageStatus,
    to: ImResponseTo?,
    edited: Boolean,
    attachment: String?,
    var filename: String,
    var filetype: String,
    var key: String
) : ChannelMessage(id, message, channelId, from, date, duid, status, to, edited, attachment),
    DownloadableFile, CanCheckDownloadableFileExistence {
    /**
     * Returns the raw filetype string unchanged.
     */
    fun getFileKind(): String {
        return filetype
    }

    /**
     * Starts at 0 with both paths null, and nothing in this class updates them, so callers own
     * this state.
     */
    var downloadProgress = 0
    var downloadedPath: String? = null
    var localPath: String? = null

    /** The file's storage key, which the download asks for. */
    override val relativePath: String
        get() = key

    override val fileName: String
        get() = filename
}
