/*
 * Before-logout step that starts the Glide disk-cache clear in TridentScope and returns without
 * waiting for it.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout


import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope

class CleanGlideCacheBeforeLogout @Inject constructor(
    private val cleanGlideCache: CleanGlideCache,
    private val scope: TridentScope
) : BeforeLogoutExecutor {

    override fun execute() {
        // Dispatchers.IO keeps clearDiskCache off the main thread, which Glide requires.
        scope.launch(Dispatchers.IO) {
            cleanGlideCache.clearCache()
        }
    }
}
