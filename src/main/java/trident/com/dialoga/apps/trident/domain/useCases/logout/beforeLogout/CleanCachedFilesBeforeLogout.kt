/*
 * Before-logout step that starts the cached-file cleanup in TridentScope on Dispatchers.IO, so
 * execute returns at once.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.beforeLogout


import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import trident.com.dialoga.apps.trident.TridentScope

class CleanCachedFilesBeforeLogout @Inject constructor(
    private val cleanCachedFiles: CleanCachedFiles,
    private val scope: TridentScope
) : BeforeLogoutExecutor {

    override fun execute() {
        // The launch is not awaited, so deletion may still be running when later logout steps
        // begin.
        scope.launch(Dispatchers.IO) {
            cleanCachedFiles.clearCachedFiles()
        }
    }
}
