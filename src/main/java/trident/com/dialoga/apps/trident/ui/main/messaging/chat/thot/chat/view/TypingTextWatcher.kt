/*
 * Recolours the send button on every edit and, for non-empty text, sends a typing message through
 * the presence manager, throttled by the timestamp kept in the fragment's lastMessageDate. That
 * timestamp is set only after a send returns, so a send that throws lets the next keystroke try
 * again; the exception is logged rather than rethrown.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import android.text.TextUtils
import android.util.Log
import java.util.Date
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class TypingTextWatcher(val fragment: ThotMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        fragment.updateSendButtonColor(s)

        if (TextUtils.isEmpty(s)) {
            return
        }

        // send typing message
        try {
            val currentDateTime = Date()

            // Example: after a send at 10.000 s, a keystroke at 10.800 s is 800 ms later and is
            // skipped, one at 11.200 s is 1200 ms later and is sent, and exactly 1000 ms is
            // skipped.
            if (fragment.lastMessageDate == null || currentDateTime.time - fragment.lastMessageDate!!.time > 1000) {
                // send at most one typing update per second
                fragment.mezuPresenceManager.sendTypingMessage(
                    "remote",
                    s.toString()
                )
                fragment.lastMessageDate = currentDateTime
            }

        } catch (e: Exception) {
            Log.e(ThotMessagingFragment.TAG, "exception", e)
        }
    }
}
