/*
 * Function object that, when invoked, calls resetInput on the fragment it holds, going through a
 * private inline helper.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal class ResetInputReference(private val receiver: MainExternalMessagingFragment) : Function0<Unit> {

    @Suppress("NOTHING_TO_INLINE")
    private inline fun resetInput() {
        receiver.resetInput()
    }

    override fun invoke() {
        resetInput()
    }
}
