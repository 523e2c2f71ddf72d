/*
 * Takes each member message-processed notification and runs the check in a coroutine on the IO
 * dispatcher, so the notifying thread returns without waiting.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadMessagesUntilUseCase : MemberMessageProcessedListener {

    override fun onMessageProcessed(memberId: String, processed: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            checkIfArrived(memberId, processed)
        }
    }

    private suspend fun checkIfArrived(memberId: String?, arrived: Boolean) {
    }
}
