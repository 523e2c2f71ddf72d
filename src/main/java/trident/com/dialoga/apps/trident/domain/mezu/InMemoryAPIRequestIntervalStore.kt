/*
 * Keeps last request times and flags per key in process memory only, so all values are lost on
 * restart; reset clears both maps.
 */
package trident.com.dialoga.apps.trident.domain.mezu

import javax.inject.Singleton
import javax.inject.Inject
import java.util.LinkedHashMap

@Singleton
class InMemoryAPIRequestIntervalStore @Inject constructor(): APIRequestIntervalStore {

    private var lastRequestTimes = LinkedHashMap<String, Long>()
    private var flags = LinkedHashMap<String, Boolean>()

    override fun setLastRequestTime(time: Long, key: String) {
        lastRequestTimes[key] = time
    }

    /**
     * An unknown key returns 0L, which callers can read as never requested.
     */
    override fun getLastRequestTime(key: String): Long {
        return lastRequestTimes.getOrDefault(key, 0L)
    }

    /**
     * An unknown key counts as not flagged.
     */
    override fun isFlagged(key: String): Boolean {
        return flags[key] ?: false
    }

    override fun setFlagged(key: String, flagged: Boolean) {
        flags[key] = flagged
    }

    override fun reset() {
        lastRequestTimes.clear()
        flags.clear()
    }
}
