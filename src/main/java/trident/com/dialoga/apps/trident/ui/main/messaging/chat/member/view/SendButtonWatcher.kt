/*
 * Checks the message length on each edit: over 30000 characters shows an input error, disables the
 * send button and resets its color; otherwise it clears the error and re-enables it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class SendButtonWatcher(private val fragment: MainMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        // Text longer than the maximum message length
        if(s.length > 30000) {
            fragment.showInputError()
            fragment.disableSendButton()
            fragment.resetSendButtonColor()
        } else{
            fragment.clearInputError()
            fragment.enableSendButton()
            fragment.setSendButtonColorActive()
        }
    }
}
