/*
 * While the view lifecycle is at least STARTED, stores each remote presence state with
 * setPresenceState and posts a PresenceUpdateTask for it to the UI thread.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainMessagingFragment.observeRemoteMemberStatus(){
    // Collection is cancelled below STARTED and restarted on return.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
        getImMessagesViewModel().remotePresenceStates().collectLatest { newState ->
            setPresenceState(newState)
            requireActivity().runOnUiThread(PresenceUpdateTask(this@observeRemoteMemberStatus, newState, 0))
        }
    }
}
