/*
 * Persistence contract that loads and saves the token-to-timestamp map as a whole.
 */
package trident.com.dialoga.apps.trident.domain.auth

interface AuthTokenCacheStore {
    fun loadTokens(): Map<String, Long>
    fun saveTokens(cache: Map<String, Long>)
}
