/*
 * Immutable state for one file row: three texts, a progress value and three visibility flags.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

data class TranscriptionMessageLocalFileViewholderData(val progress: Int,val text: String,val dateText: String,val fileSize:String, val isProgressBarVisible: Boolean,val isDownloadButtonVisible: Boolean,val isOpenButtonVisible:Boolean) {

    // The text fields come before progress in toString and hashCode
    override fun toString(): String {
        return "TranscriptionMessageLocalFileViewholderData(text=$text, dateText=$dateText, fileSize=$fileSize, progress=$progress, isProgressBarVisible=$isProgressBarVisible, isDownloadButtonVisible=$isDownloadButtonVisible, isOpenButtonVisible=$isOpenButtonVisible)"
    }

    /**
     * Uses the common multiply by 31 scheme in the order text, dateText, fileSize, progress, then
     * the flags. equals stays generated over the same seven fields, so equal objects still hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + dateText.hashCode()
        result = 31 * result + fileSize.hashCode()
        // progress adds its raw Int value; large sums wrap on overflow without error.
        result = 31 * result + progress
        result = 31 * result + isProgressBarVisible.hashCode()
        result = 31 * result + isDownloadButtonVisible.hashCode()
        result = 31 * result + isOpenButtonVisible.hashCode()
        return result
    }
}
