/*
 * Text watcher that, on each text change, hands the new text to the fragment's
 * updateSendTextColor.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class MainExternalMessagingFragmentSetEditMessage1 internal constructor(private val fragment: MainExternalMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateSendTextColor(s)
    }
}
