/*
 * Each keystroke resubmits the whole current text rather than only the range given by start and
 * count; an emptied field makes no call, so the view model receives nothing for it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import android.text.TextUtils
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

// Sends non-empty input to the spell check view model.
internal class SpellCheckTextWatcher(val fragment: ThotMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (TextUtils.isEmpty(s)) {
            return
        }

        val scsvm = getSpellCheckViewModelAlias(fragment)
        scsvm.checkSpelling(s.toString())


    }
}
