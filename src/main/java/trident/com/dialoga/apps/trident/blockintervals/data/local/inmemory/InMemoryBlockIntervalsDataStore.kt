package trident.com.dialoga.apps.trident.blockintervals.data.local.inmemory

import trident.com.dialoga.apps.trident.blockintervals.domain.services.BlockIntervalsDataStore

class InMemoryBlockIntervalsDataStore : BlockIntervalsDataStore {

    /**
     * Held only by this instance and lost with it; second pair value may be null.
     */
    private val storage = mutableMapOf<String, Pair<String, String?>>()
}
