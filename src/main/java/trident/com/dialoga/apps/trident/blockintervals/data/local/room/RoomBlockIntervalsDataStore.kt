package trident.com.dialoga.apps.trident.blockintervals.data.local.room

import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto.RoomBlockIntervals
import trident.com.dialoga.apps.trident.blockintervals.domain.entities.BlockIntervals
import trident.com.dialoga.apps.trident.blockintervals.domain.services.BlockIntervalsDataStore

/**
 * Room implementation of [BlockIntervalsDataStore].
 *
 * Reads all stored intervals as a single [BlockIntervals] and persists each range individually, using a composite key
 * based on source and range endpoints to maintain uniqueness.
 */
class RoomBlockIntervalsDataStore(
    private val dao: RoomBlockIntervalsDao
) : BlockIntervalsDataStore {
    /**
     * @return all stored intervals aggregated into [BlockIntervals] without a source, or null if no data exists.
     */
    override suspend fun getBlocks(): BlockIntervals? =
        dao.getAll().takeIf(List<RoomBlockIntervals>::isNotEmpty)?.let { intervals ->
            BlockIntervals(source = null, ranges = intervals.map { LongRange(it.start, it.end) })
        }

    /**
     * Persists all ranges in [blockIntervals], each with a unique composite ID.
     */
    override suspend fun save(blockIntervals: BlockIntervals) {
        // Each range is inserted by its own call, so a failure partway leaves the earlier ranges
        // stored.
        blockIntervals.ranges.forEach { range ->
            RoomBlockIntervals(
                id = "${blockIntervals.source}_${range.first()}_${range.last()}",
                start = range.first,
                end = range.last,
                source = blockIntervals.source.orEmpty()
            ).let {
                // The same source and range give the same id, so REPLACE overwrites that row.
                dao.insert(it)
            }
        }
    }
}
