package trident.com.dialoga.apps.trident.blockintervals.domain.services

import trident.com.dialoga.apps.trident.blockintervals.domain.entities.BlockIntervals

/**
 * Data store for the block intervals
 */
interface BlockIntervalsDataStore {

    /** All stored intervals, or null when none are stored. */
    suspend fun getBlocks(): BlockIntervals?

    suspend fun save(blockIntervals: BlockIntervals)
}
