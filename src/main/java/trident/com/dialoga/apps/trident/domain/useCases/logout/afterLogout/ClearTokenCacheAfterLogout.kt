/*
 * After-logout step that clears cached auth tokens by passing AuthTokenCacheStore an empty map to
 * save in place of the current ones.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.afterLogout

import androidx.compose.runtime.internal.StabilityInferred

import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore

@StabilityInferred(parameters = 0)
class ClearTokenCacheAfterLogout(
    private val cacheStore: AuthTokenCacheStore
) : AfterLogoutExecutor {

    override fun execute() {
        cacheStore.saveTokens(emptyMap())
    }
}
