/*
 * Updates the send tint on each edit and reports typing to the messages view model, limited by the
 * fragment's lastSeenDate timestamp.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.text.TextUtils
import java.util.Date
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class TypingTextWatcher internal constructor(
    private val fragment: MainWidgetMessagingFragment
) : DefaultTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateSendTint(s)
        // Empty text or a highlighted fragment skips the typing report, though the tint above is
        // still updated.
        if (!TextUtils.isEmpty(s) && !fragment.isHighlighted) {
            val date = Date()
            val lastSeenDate = fragment.lastSeenDate
            // Typing updates are sent at most once per second
            if (lastSeenDate == null || date.time - lastSeenDate.time > 1000) {
                fragment.fetchWidgetMessagesViewModel.sendTyping(s.toString())

                fragment.lastSeenDate = date
            }
        }
    }
}
