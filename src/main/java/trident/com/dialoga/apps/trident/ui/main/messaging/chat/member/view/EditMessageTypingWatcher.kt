/*
 * Refreshes the send button color on every text change and, for non-empty text, sends the current
 * text as a typing message, throttled through the fragment's lastSeenDate.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.text.TextUtils
import android.util.Log
import java.util.Date
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher

internal class EditMessageTypingWatcher(private val fragment: MainMessagingFragment): DefaultTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        fragment.updateSendButtonColor(s)
        if(!TextUtils.isEmpty(s)){
            try {
                val now = Date()
                // Example: last send at 5000 ms, edit at 5800 ms gives a gap of 800, so it is
                // skipped; a gap of exactly 1000 is skipped too.
                if(fragment.lastSeenDate != null && now.time - fragment.lastSeenDate!!.time <= 1000){
                    //We send typing info every 1 second
                    return
                }
                fragment.mezuPresenceManager.sendTypingMessage(fragment.memberId, s.toString())
                // Set only after the send returns without throwing, so a failed send is tried
                // again on the next edit.
                fragment.lastSeenDate = now
            }catch (e: Exception){
                Log.e(MainMessagingFragment.TAG, "exception", e)
            }
        }
    }
}
