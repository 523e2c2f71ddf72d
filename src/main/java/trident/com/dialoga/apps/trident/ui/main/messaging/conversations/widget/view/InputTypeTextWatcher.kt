/*
 * Picks the input field's keyboard type on each edit: numeric while the text starts with the
 * prefix, otherwise the fragment's own inputType.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.text.InputType
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class InputTypeTextWatcher internal constructor(
    private val fragment: MainWidgetMessagingFragment
) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text with the "ean:::" prefix switches the input to numbers
        val inputType = if (s.startsWith("ean:::")) InputType.TYPE_CLASS_NUMBER else fragment.inputType
        // setInputType is called only when the type actually changes, not on every keystroke.
        if (fragment.binding.channelInput.inputType != inputType) {
            fragment.binding.channelInput.setInputType(inputType)
        }
    }
}
