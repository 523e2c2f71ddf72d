package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.forward.ForwardDestination

class ForwardMessageUseCase @Inject constructor(
    private val navigationCoordinator: NavigationCoordinator
) {
    /**
     * Sends nothing itself. The text and target are wrapped in a ForwardDestination, with the text
     * as its initial content, and passed to NavigationCoordinator.
     */
    fun forwardMessage(text: String, destinationID: String, destinationType : SendableType) {
        val forwardDestination = ForwardDestination(
            destinationID = destinationID,
            initialContent = text,
            destinationType = destinationType
        )
        navigationCoordinator.notifyForwardDestination(forwardDestination)
    }
}
