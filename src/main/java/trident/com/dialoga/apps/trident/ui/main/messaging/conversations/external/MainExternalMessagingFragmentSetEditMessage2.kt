/*
 * Text watcher that forwards text to spellCheckModel.onMessageSelected only when it is not empty,
 * so clearing the input reaches no call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.text.TextUtils
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class MainExternalMessagingFragmentSetEditMessage2 internal constructor(private val fragment: MainExternalMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            fragment.spellCheckModel.onMessageSelected(s.toString())
        }
    }
}
