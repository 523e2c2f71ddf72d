/*
 * Mirrors the whole input text into the text actions view model on every change, including an
 * empty string when the field is cleared.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class TextActionsTextWatcher(val fragment: ThotMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val lvm = getTextActionsViewModel(fragment)
        lvm.setInputText(s.toString())
    }
}
