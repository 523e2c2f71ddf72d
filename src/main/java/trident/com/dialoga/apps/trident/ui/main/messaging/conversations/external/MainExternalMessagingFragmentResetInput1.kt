/*
 * Clears the message input; since it sets view text, it must run on the main thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

internal class MainExternalMessagingFragmentResetInput1(private val fragment: MainExternalMessagingFragment) {
    suspend fun invoke() {
        fragment.binding.editMessage.setText("")
    }
}
