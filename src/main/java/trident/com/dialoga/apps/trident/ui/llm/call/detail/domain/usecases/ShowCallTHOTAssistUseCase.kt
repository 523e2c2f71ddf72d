/*
 * Sends a uid to the navigation coordinator's user-profile notification and keeps no state of its
 * own.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class ShowCallTHOTAssistUseCase @Inject constructor(
    private val navigationCoordinator: NavigationCoordinator
) {
    fun execute(uid: String) {
        // The uid goes through unchanged as a named argument, with no check.
        navigationCoordinator.notifyUserProfile(uid = uid)
    }
}
