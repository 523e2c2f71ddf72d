/*
 * Passes a call uid to the navigation coordinator's user-message notification and keeps no state
 * of its own.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class ShowCallResumeEmailUseCase @Inject constructor(
    private val navigationCoordinator: NavigationCoordinator
) {
    fun execute(callUid: String) {
        // The call uid is passed positionally and unchecked.
        navigationCoordinator.notifyUserMessage(callUid)
    }
}
