/*
 * Holds one transcription entry and sorts it into one of four content types, based on whether an
 * original text is present and whether the entry is local. Equality and hashing use all five
 * fields, so two entries with the same messageID but different text or time are not equal.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view

class RealTimeTranscriptionDataModel(
    private val messageID: String,
    private val text: String,
    private val originalText: String?,
    private val time: String,
    private val isLocal: Boolean
) {
    /**
     * A non-blank originalText selects a translation type, while null, empty or whitespace-only
     * text gives the plain type. For example, originalText " " with isLocal false returns Remote.
     */
    fun getContentType(): RealTimeTranscriptionContentType {
        return if (originalText.isNullOrBlank().not()) {
            if (isLocal) {
                RealTimeTranscriptionContentType.LocalTranslation
            } else {
                RealTimeTranscriptionContentType.RemoteTranslation
            }
        } else {
            if (isLocal) {
                RealTimeTranscriptionContentType.Local
            } else {
                RealTimeTranscriptionContentType.Remote
            }
        }
    }

    /**
     * Combines the same five fields that equals compares, multiplying by 31 at each step. A null
     * originalText adds 0, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = messageID.hashCode()
        result = 31 * result + isLocal.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (originalText?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "RealTimeTranscriptionDataModel(messageID=$messageID, isLocal=$isLocal, text=$text, originalText=$originalText, time=$time)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals an instance of this
        // class.
        if (javaClass != other?.javaClass) return false

        other as RealTimeTranscriptionDataModel

        if (messageID != other.messageID) return false
        if (isLocal != other.isLocal) return false
        if (text != other.text) return false
        if (originalText != other.originalText) return false
        if (time != other.time) return false

        return true
    }

    fun getMessageID(): String {
        return messageID
    }

    fun getText(): String {
        return text
    }

    fun getOriginalText(): String? {
        return originalText
    }

    fun getTime(): String {
        return time
    }
}
