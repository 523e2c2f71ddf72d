/*
 * Forwards the selected messages, sorted, to the chosen member, then tells the messages view
 * model's subscribers on the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.SendableType

// Suspend implementation function
internal suspend fun MainMessagingFragment.forwardToAndNotify(selectedMemberId: String, sendableType: SendableType){
    getImMessagesViewModel().forwardMessagesUseCase().forwardMessages(selectedMemberId, sendableType, getSelectedMessagesSorted())
    // When the fragment has no activity, subscribers are not notified.
    activity?.runOnUiThread{
        getMessagesViewModel().notifySubscribers()
    }
}
