/*
 * Sends the whole input text to the spell-check view model on each edit. Empty text is skipped, so
 * clearing the field starts no check.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.text.TextUtils
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class SpellCheckTextWatcher internal constructor(
    private val fragment: MainWidgetMessagingFragment
) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(s)) {
            fragment.spellCheckViewModel.checkSpelling(s.toString())
        }
    }
}
