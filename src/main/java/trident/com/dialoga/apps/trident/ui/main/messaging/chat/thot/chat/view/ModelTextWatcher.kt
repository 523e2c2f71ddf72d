package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

/**
 * Only fetches the view model; the text and positions are ignored.
 */
internal class ModelTextWatcher(val fragment: ThotMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // the view model does nothing with the text yet
        getThotMessagesViewModel(fragment)
    }
}
