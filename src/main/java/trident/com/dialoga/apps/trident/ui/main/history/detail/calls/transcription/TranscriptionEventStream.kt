/*
 * One stream inside an event: a source tag and optional recognition data, with value equality over
 * both fields and a derived direction flag.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TranscriptionEventStream(
    val source: String,
    val data: TranscriptionEventStreamData? = null
) {
    /**
     * Only the exact, case-sensitive string "incoming" counts as incoming. Any other source,
     * including "Incoming" or an empty string, counts as outgoing.
     */
    val isOutgoing: Boolean
        get() = source != "incoming"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptionEventStream) return false

        if (source != other.source) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TranscriptionEventStream(source=$source, data=$data)"
    }
}
