/*
 * Declares per-category storage of the last request time and a boolean flag, plus a reset
 * operation.
 */
package trident.com.dialoga.apps.trident.domain.mezu

interface APIRequestIntervalStore {
    fun setLastRequestTime(time: Long, category: String)
    fun getLastRequestTime(category: String): Long
    fun isFlagged(category: String): Boolean
    fun setFlagged(category: String, flagged: Boolean)
    fun reset()
}
