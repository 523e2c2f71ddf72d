/*
 * Reacts to each edit of the message input by checking its length against a fixed limit, then sets
 * the fragment's input error, send button and send tint together.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class InputLengthTextWatcher internal constructor(
    private val fragment: MainWidgetMessagingFragment
) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val length = s.length
        // Messages longer than 30000 characters can't be sent
        if (length > 30000) {
            fragment.showInputError()
            fragment.disableSendButton()
            fragment.applySendDisabledTint()
        } else {
            fragment.clearInputError()
            fragment.enableSendButton()
            fragment.applySendEnabledTint()
        }
    }
}
