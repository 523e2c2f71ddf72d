/*
 * Passes each non-empty message text to the spell check view model as a String; edits that leave
 * the text empty are not reported.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.text.TextUtils
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class SpellCheckWatcher(private val fragment: MainMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if(!TextUtils.isEmpty(s)){
            fragment.getSpellCheckViewModel().onMessageTextChanged(s.toString())
        }
    }
}
