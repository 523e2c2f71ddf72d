/*
 * A chat message that carries a file. parseFileEvent decodes a file-event JSON string and copies
 * its metadata into the mutable fields, and the DownloadableFile members read those fields.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.ui.main.messaging.messages.DownloadableFile

class WidgetChatMessageFile(
    override val chatId: String,
    override val from: String,
    override val messageId: String,
    override val tms: Long,
    override val isWidget: Boolean,
    override var text: String
) :
    WidgetChatMessage(chatId, from, messageId, tms, isWidget, text), DownloadableFile {
    var name: String? = null

    var size: Long = 0L

    var mimeType: String? = null

    var localPath: String? = null

    var url: String? = null

    var thumbnail: String? = null

    /**
     * Overwrites name, mimeType, size, localPath and url, but leaves thumbnail as it is. Inside
     * with, fileName resolves to the event's field, not this class's getter, and the parameter
     * hides the message's text.
     */
    fun parseFileEvent(text: String) {
        text.let {
            with(WidgetFileEvent.fromJson(it)) {
                name = fileName
                mimeType = fileType
                size = fileSize
                // fileKey becomes the path that relativePath returns, and the event id becomes
                // url.
                localPath = fileKey
                url = id
            }
        }
    }

    /**
     * The file's storage key, which the download asks for: empty until parseFileEvent supplies it;
     * fileName does the same.
     */
    override val relativePath: String
        get() = localPath ?: ""

    override val fileName: String
        get() = name ?: ""
}
