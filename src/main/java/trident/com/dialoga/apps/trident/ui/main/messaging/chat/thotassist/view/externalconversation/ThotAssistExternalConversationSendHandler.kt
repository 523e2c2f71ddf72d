package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalconversation

// kind 0 sends the given text, any other kind sends to the given set of destinations
class ThotAssistExternalConversationSendHandler(
    private val viewModel: ThotAssistExternalConversationViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Callers must pass a String when kind is 0 and a Set otherwise, or the cast throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onSend(value as String)
            else -> viewModel.sendTo(value as Set<Nothing>)
        }
    }
}
