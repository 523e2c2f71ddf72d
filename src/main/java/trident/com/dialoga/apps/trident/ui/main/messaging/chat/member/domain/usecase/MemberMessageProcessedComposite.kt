/*
 * Passes one processed notification on to every listener in its list, in list order, with the same
 * member id and flag.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase

class MemberMessageProcessedComposite : MemberMessageProcessedListener {

    private val listeners = ArrayList<MemberMessageProcessedListener>()

    override fun onMessageProcessed(memberId: String, processed: Boolean) {
        listeners.forEach { listener ->
            listener.onMessageProcessed(memberId, processed)
        }
    }
}
