/*
 * Holds a start and an optional end, equal when both match, with two null ends counting as equal.
 */
package trident.com.dialoga.apps.trident.domain.video

class VideoLogEvents(val start: Long, val end: Long?) {
    override fun toString(): String {
        return "VideoLogEvents(start=$start, end=$end)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoLogEvents) return false

        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        // For start=5 and end=null, Long.hashCode gives 5, so the result is 31*5+0 = 155.
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }
}
