/*
 * Holds the token map only in a field, so saved tokens last only as long as this instance.
 */
package trident.com.dialoga.apps.trident.domain.auth

class InMemoryAuthTokenCacheStore : AuthTokenCacheStore {

    private var tokens = mapOf<String, Long>()

    override fun loadTokens(): Map<String, Long> = tokens

    override fun saveTokens(cache: Map<String, Long>) {
        tokens = cache
    }
}
