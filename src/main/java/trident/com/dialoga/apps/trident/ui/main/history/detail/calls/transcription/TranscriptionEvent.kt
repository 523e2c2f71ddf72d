/*
 * Top-level transcription message that Moshi reads from JSON: a nullable list of streams, compared
 * and hashed by that list alone.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TranscriptionEvent(
    val streams: List<TranscriptionEventStream>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranscriptionEvent) return false

        if (streams != other.streams) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so it never matches an empty list's hash.
        return streams?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TranscriptionEvent(streams=$streams)"
    }
}
