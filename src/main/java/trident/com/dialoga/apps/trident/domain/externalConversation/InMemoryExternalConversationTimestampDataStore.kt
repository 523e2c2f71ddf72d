package trident.com.dialoga.apps.trident.domain.externalConversation

import javax.inject.Singleton
import javax.inject.Inject
@Singleton
class InMemoryExternalConversationTimestampDataStore @Inject constructor() : ExternalConversationTimestampDataStore {
    /**
     * Despite their names, flags holds timestamps and timestamps holds the expiry booleans.
     */
    private val flags = mutableMapOf<String, Long>()
    private val timestamps = mutableMapOf<String, Boolean>()

    /**
     * Unknown ids read as 0L here, and isFlagged reads them as false.
     */
    override fun getTimestamp(
        convID: String,
    ): Long = flags.getOrDefault(convID, 0L)

    override fun saveTimestamp(
        convID: String,
        isExpired: Boolean,
        timestamp: Long,
    ) {
        flags[convID] = timestamp
        timestamps[convID] = isExpired
    }

    override fun isFlagged(
        convID: String,
    ) = timestamps.getOrDefault(convID, false)
}
