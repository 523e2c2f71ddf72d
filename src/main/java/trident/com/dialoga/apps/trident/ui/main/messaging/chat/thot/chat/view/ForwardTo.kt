/*
 * Forwards the selected messages through the forward use case, then clears the actions, hides them
 * and deselects all messages on the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.pojos.SendableType

internal suspend fun forwardTo(fragment: ThotMessagingFragment,
                               myAgentId: String,
                               sendableType: SendableType) {
    val fmuc = getThotMessagesViewModel(fragment).getForwardMessagesUseCase()
    val selectedMessages = getSelectedMessages(fragment)

    fmuc.forwardMessages(myAgentId, sendableType, selectedMessages)

    // Without an attached activity nothing is posted, so the actions and the selection are left as
    // they were.
    fragment.activity?.runOnUiThread(Runnable {
        clearActions(fragment)
        hideActions(fragment)
        deselectAll(fragment)
    })
}
