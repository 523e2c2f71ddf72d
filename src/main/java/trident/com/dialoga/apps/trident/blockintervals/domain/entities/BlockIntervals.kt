package trident.com.dialoga.apps.trident.blockintervals.domain.entities

/**
 * Entity representing the intervals that must be blocked in the given source
 */
class BlockIntervals
/**
 * Name of the source
 */
(
    val source: String?,
    /**
     * Intervals to block for the source
     */
    val ranges: List<LongRange>
) {

    // Equal only when source matches and ranges hold equal ranges in the same order, because list
    // equality depends on order.
    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is BlockIntervals) return false

        val intervals = o

        if (source != intervals.source) {
            return false
        }
        return ranges == intervals.ranges
    }

    // Hashes the same two fields that equals compares.
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + ranges.hashCode()
        return result
    }

    override fun toString(): String {
        return "BlockIntervals(source=$source, ranges=$ranges)"
    }
}
