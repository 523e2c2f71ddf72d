/*
 * Carries the display values for one remote-file row, read by
 * TranscriptionMessageRemoteFileCellController when binding. The generated equals still compares
 * fields in constructor order, while toString and hashCode walk them with text first.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

data class TranscriptionMessageRemoteFileViewholderData(
    val progress: Int,
    val text: String,
    val dateText: String,
    val fileSize: String,
    val isProgressBarVisible: Boolean,
    val isDownloadButtonVisible: Boolean,
    val isOpenButtonVisible: Boolean
) {

    // Text fields come first here, ahead of progress
    override fun toString(): String {
        return "TranscriptionMessageRemoteFileViewholderData(text=$text, dateText=$dateText, fileSize=$fileSize, progress=$progress, isProgressBarVisible=$isProgressBarVisible, isDownloadButtonVisible=$isDownloadButtonVisible, isOpenButtonVisible=$isOpenButtonVisible)"
    }

    /**
     * Mixes all seven fields, so equal objects still hash alike; for example, raising progress by
     * 1 raises the result by 31 cubed, 29791, with Int overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = result * 31 + dateText.hashCode()
        result = result * 31 + fileSize.hashCode()
        result = result * 31 + progress
        result = result * 31 + isProgressBarVisible.hashCode()
        result = result * 31 + isDownloadButtonVisible.hashCode()
        result = result * 31 + isOpenButtonVisible.hashCode()
        return result
    }
}
