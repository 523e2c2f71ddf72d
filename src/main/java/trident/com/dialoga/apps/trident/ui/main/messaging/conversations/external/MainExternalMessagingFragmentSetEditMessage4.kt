/*
 * Text watcher that passes the full text as a String to textActionsViewModel.onInputTextChanged on
 * every change, including a change to empty text.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class MainExternalMessagingFragmentSetEditMessage4 internal constructor(private val fragment: MainExternalMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.textActionsViewModel.onInputTextChanged(s.toString())
    }
}
