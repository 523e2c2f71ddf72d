/*
 * Copies the input text into the text actions view model on each edit, empty text included, so the
 * view model holds the text after every change.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class TextActionsTextWatcher internal constructor(
    private val fragment: MainWidgetMessagingFragment
) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.textActionsViewModel.setInputText(s.toString())
    }
}
