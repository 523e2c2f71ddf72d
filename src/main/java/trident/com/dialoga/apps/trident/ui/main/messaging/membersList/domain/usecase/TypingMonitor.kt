/*
 * Turns off typing flags that have stayed on too long. A loop launched in the caller's scope runs
 * every second and clears any user whose typing start time is more than five seconds old.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.TypingMembersDataSource

class TypingMonitor(private val typingMembers: TypingMembersDataSource) {

    private val timeout = 5_000L

    fun startMonitoring(scope: CoroutineScope) {
        scope.launch {
            while (isActive) {
                expireStaleTyping()
                delay(1_000L)
            }
        }
    }

    fun expireStaleTyping() {
        typingMembers.getTypingUserIds().forEach { id ->
            val since = typingMembers.getTypingSince(id)
            // A null start time is skipped. A user who started typing at 10,000 ms is cleared once
            // the clock passes 15,000 ms.
            if (since != null && since < System.currentTimeMillis() - timeout) {
                typingMembers.setTyping(id, false)
            }
        }
    }
}
