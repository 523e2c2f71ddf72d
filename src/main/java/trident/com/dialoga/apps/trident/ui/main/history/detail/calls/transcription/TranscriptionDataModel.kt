/*
 * Holds one transcript line (local or remote side, text, display time, numeric timestamp and
 * optional original text) with hand-written value equality, hashing and string form over all five
 * fields.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

class TranscriptionDataModel(
    val isLocal: Boolean,
    val text: String,
    val time: String,
    val timestamp: Float,
    val originalText: String?
) {
    override fun hashCode(): Int {
        // 1231 and 1237 match Java's Boolean.hashCode, so the seed agrees with the boxed value.
        var result = if (isLocal) 1231 else 1237
        result = 31 * result + text.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (originalText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TranscriptionDataModel(isLocal=$isLocal, text=$text, time=$time, timestamp=$timestamp, originalText=$originalText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptionDataModel) return false
        if (isLocal != other.isLocal) return false
        if (text != other.text) return false
        if (time != other.time) return false
        // compareTo uses total ordering, so NaN equals NaN, in line with hashCode, which is built
        // from the float's bits.
        if (timestamp.compareTo(other.timestamp) != 0) return false
        if (originalText != other.originalText) return false
        return true
    }
}
