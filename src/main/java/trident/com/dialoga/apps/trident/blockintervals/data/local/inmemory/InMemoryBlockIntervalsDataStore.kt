/*
 * Keeps block intervals in a process-local map: save flattens each range into a string pair, and
 * getBlocks turns every stored pair back into a LongRange, or returns null when the map is empty.
 */
package trident.com.dialoga.apps.trident.blockintervals.data.local.inmemory

import trident.com.dialoga.apps.trident.blockintervals.domain.services.BlockIntervalsDataStore
import trident.com.dialoga.apps.trident.blockintervals.domain.entities.BlockIntervals

class InMemoryBlockIntervalsDataStore : BlockIntervalsDataStore {

    private val storage = mutableMapOf<String, Pair<String, String?>>()

    /** Keyed like the Room store: source and range endpoints; each value holds the two endpoints. */
    override suspend fun getBlocks(): BlockIntervals? =
        storage.values.takeIf { it.isNotEmpty() }?.let { ranges ->
            BlockIntervals(source = null, ranges = ranges.map { (start, end) -> LongRange(start.toLong(), end!!.toLong()) })
        }

    override suspend fun save(blockIntervals: BlockIntervals) {
        // Entries with the same source and endpoints overwrite each other; all others accumulate
        // across calls.
        blockIntervals.ranges.forEach { range ->
            storage["${blockIntervals.source}_${range.first}_${range.last}"] = Pair(range.first.toString(), range.last.toString())
        }
    }
}
