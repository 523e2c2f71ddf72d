package trident.com.dialoga.apps.trident.blockintervals.domain.services

/**
 * Data store for the block intervals
 */
interface BlockIntervalsDataStore {
}
