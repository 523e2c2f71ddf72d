/*
 * Records auth tokens with registration timestamps in a store that is loaded and saved whole.
 * register skips known tokens, stamps new ones and trims the map to the newest entries.
 * getLatestToken picks the token with the highest stamp.
 */
package trident.com.dialoga.apps.trident.domain.auth

import trident.com.dialoga.apps.trident.domain.timestamp.DateTimestampProvider

class AuthTokenCache(
    private val timestampProvider: DateTimestampProvider,
    private val authTokenCacheStore: AuthTokenCacheStore
) : AuthTokenDataSource {

    override fun register(token: String) {
        val currentTokens = authTokenCacheStore.loadTokens().toMutableMap()
        if (currentTokens.containsKey(token)) return
        val keyTimestamp = timestampProvider.now()
        // A stamp already in use is bumped by one to keep entries distinct; for example, if 1000
        // is taken, the new token gets 1001.
        currentTokens[token] = if (currentTokens.containsValue(keyTimestamp)) keyTimestamp + 1L else keyTimestamp
        var tokens: Map<String, Long> = currentTokens
        // Keep only the three entries with the highest values
        if (currentTokens.size >= 3) {
            tokens = currentTokens
                .toList()
                .sortedBy { it.second }
                .reversed()
                .subList(0, 3)
                .toMap()
        }
        authTokenCacheStore.saveTokens(tokens)
    }

    override fun getLatestToken(): String? =
        authTokenCacheStore.loadTokens().maxByOrNull { it.value }?.key
}
