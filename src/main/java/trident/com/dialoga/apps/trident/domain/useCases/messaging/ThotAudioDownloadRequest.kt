/*
 * Holds a download request and builds the local file name; for example, messageId "m1" with
 * filename "song.mp3" gives "FILE-m1.song".
 */
package trident.com.dialoga.apps.trident.domain.useCases.messaging

data class ThotAudioDownloadRequest(
    private val messageId: String,
    private val filename: String,
    private val uri: String,
) {
    fun buildFileName(): String {
        val messageIdPart = messageId.substringBeforeLast(".")
        val filenamePart = filename.substringBeforeLast(".")
        return "FILE-$messageIdPart.$filenamePart"
    }

    fun getUri(): String = uri
}
