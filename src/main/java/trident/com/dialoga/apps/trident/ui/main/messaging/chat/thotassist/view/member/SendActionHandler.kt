/*
 * Passes a callback payload to ThotAssistMemberViewModel: action 0 treats it as a String to send,
 * and any other action treats it as a set of share destinations.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member

import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

class SendActionHandler(
    private val viewModel: ThotAssistMemberViewModel,
    private val action : Int
) : Function1<Any, Unit>{
    override fun invoke(data: Any) {
        if(action == 0){
            val key = data as String

            viewModel.onSend(key)

        }else{
            // Only the Set type itself is checked at runtime, because element types are erased, so
            // a wrong element type fails later, inside sendTo.
            @Suppress("UNCHECKED_CAST")
            val _destinations = data as Set<ExternalShareSelectedDestination>

            viewModel.sendTo(_destinations)
        }
    }
}
