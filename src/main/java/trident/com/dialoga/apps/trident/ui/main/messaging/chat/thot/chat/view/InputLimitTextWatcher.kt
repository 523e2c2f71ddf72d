package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

// set the input limit for user action
// over 30000 characters, flag the input and disable sending
internal class InputLimitTextWatcher(val fragment: ThotMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as two.
        val LENGTH = s.length

        // Exactly 30000 is allowed, and dropping back to that re-enables sending.
        if (LENGTH > 30000) {
            showInputError(fragment)
            disableSendButton(fragment)
            setSendButtonDisabledColor(fragment)
        } else {
            clearInputError(fragment)
            enableSendButton(fragment)
            setSendButtonEnabledColor(fragment)
        }
    }
}
