/*
 * Starts an outgoing audio call to a personalization's destination when the user may send
 * messages. Otherwise it sends the user to the main chat screen and does not call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.mezu.CanUser
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase.MakeOutgoingAudioCallUseCase
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization

class CallToThotPersonalizationUseCase @Inject constructor(
    private val canUser: CanUser,
    private val navigationCoordinator: NavigationCoordinator,
    private val userDataSource: UserDataSource,
    private val makeOutgoingAudioCallUseCase: MakeOutgoingAudioCallUseCase
) {

    fun callThotPersonalization(thot: ThotPersonalization) {
        if (canUser.canSendMessage) {
            // If there is no current user, nothing is dialled, and the method still returns
            // without navigating.
            userDataSource.getUser()?.also { user ->
                makeOutgoingAudioCallUseCase(thot.destination, user.userId)
            }
            return
        }
        // Reached only when canSendMessage is false. It selects the main chat destination through
        // the navigation coordinator.
        navigationCoordinator.notifyIndexSelected(
            index = R.id.action_global_nav_main_chat
        )
    }
}
