/*
 * Text watcher that gates sending on length: above 30000 characters it shows an input error,
 * disables the send button and sets the send text color inactive, otherwise it reverses all three.
 * A 30001-character text blocks sending; exactly 30000 still allows it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class MainExternalMessagingFragmentSetEditMessage3 internal constructor(private val fragment: MainExternalMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when {
            // Over the length limit: flag the input and block sending
            s.length > 30000 -> {
                fragment.showInputError()
                fragment.disableSendButton()
                fragment.setSendTextColorInactive()
            }
            else -> {
                fragment.clearInputError()
                fragment.enableSendButton()
                fragment.setSendTextColorActive()
            }
        }
    }
}
