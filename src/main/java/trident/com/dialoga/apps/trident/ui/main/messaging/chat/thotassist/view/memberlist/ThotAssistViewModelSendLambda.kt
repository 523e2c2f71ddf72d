package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist

// caseIndex 0 sends typed text, any other value sends to the chosen destinations
class ThotAssistViewModelSendLambda(val viewModel: ThotAssistViewModel, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when(caseIndex) {
            0 -> {
                // Throws ClassCastException if the argument is not a String.
                p1 as String
                viewModel.onSend(p1)
            }
            else -> {
                // Only the Set type is checked at runtime; its element types are not.
                @Suppress("UNCHECKED_CAST")
                viewModel.sendTo(p1 as Set<Nothing>)
            }
        }
    }
}
