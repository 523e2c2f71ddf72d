/*
 * Passes each text change to the fragment. While the text is non-empty, it sends a channel typing
 * signal at most once per 2000 ms and records the send time in lastTypingSent.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.text.TextUtils
import android.util.Log
import java.util.Date
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class TypingTextWatcher(private val fragment: MainChannelMessagingFragment) : DefaultTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        fragment.setCurrentText(charSequence)
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                val date = Date()
                val lastTypingSent = fragment.lastTypingSent
                // Example: after a send at t=10000, a change at 11500 gives 1500 and sends
                // nothing, while 12001 gives 2001 and sends. A gap of exactly 2000 does not send.
                if (lastTypingSent == null || date.time - lastTypingSent.time > 2000) {
                    // If the channel is null, channel!! throws. The catch logs the error and
                    // leaves lastTypingSent unchanged, so the next change tries again.
                    fragment.mezuPresenceManager.sendChannelTyping(fragment.channelId, fragment.channel!!.type)
                    fragment.lastTypingSent = date
                }
            } catch (e: Exception) {
                Log.e(MainChannelMessagingFragment.TAG, "exception", e)
            }
        }
    }
}
