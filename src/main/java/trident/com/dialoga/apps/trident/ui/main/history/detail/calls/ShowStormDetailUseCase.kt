/*
 * Passes the uid straight to the navigation coordinator's notifyUserForward, with no checks or
 * changes.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class ShowStormDetailUseCase @Inject constructor(
    private val navigationCoordinator: NavigationCoordinator,
) {

    fun showStormDetail(uid: String) {
        navigationCoordinator.notifyUserForward(uid)
    }
}
