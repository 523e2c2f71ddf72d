/*
 * Wraps a single integer total; equality and hash both use only that number, so
 * VideoLogDuration(90) hashes to 90.
 */
package trident.com.dialoga.apps.trident.domain.video

class VideoLogDuration(val total: Int) {
    override fun toString(): String {
        return "VideoLogDuration(total=$total)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoLogDuration) return false

        return total == other.total
    }

    override fun hashCode(): Int {
        return total
    }
}
