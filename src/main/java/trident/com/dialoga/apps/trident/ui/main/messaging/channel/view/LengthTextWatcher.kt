/*
 * Switches the compose controls on every text change, depending on whether the text is longer than
 * 30000 characters.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class LengthTextWatcher(private val fragment: MainChannelMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        // Exactly 30000 characters is still allowed. At 30001 the warning shows, and sending and
        // editing are turned off; the return skips turning them back on.
        if (charSequence.length > 30000) {
            fragment.showLimitWarning()
            fragment.hideSendButton()
            fragment.disableEditing()
            return
        }
        fragment.hideLimitWarning()
        fragment.showSendButton()
        fragment.enableEditing()
    }
}
