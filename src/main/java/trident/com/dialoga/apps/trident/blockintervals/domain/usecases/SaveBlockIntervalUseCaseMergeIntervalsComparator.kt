/*
 * Sorts LongRange values by their start element alone.
 */
package trident.com.dialoga.apps.trident.blockintervals.domain.usecases

/**
 * Orders ranges by their start.
 */
class SaveBlockIntervalUseCaseMergeIntervalsComparator : Comparator<LongRange> {
    override fun compare(o1: LongRange, o2: LongRange): Int {
        // Ends are ignored, so 1..9 and 1..3 compare as equal.
        return compareValues(o1.first, o2.first)
    }
}
