/*
 * Posts each own presence state to the UI thread as a PresenceUpdateTask for as long as the flow
 * emits.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainMessagingFragment.observeOwnMemberStatus(){
    getLocalUserStatusViewModel().ownPresenceStates().collectLatest { newState ->
        requireActivity().runOnUiThread(PresenceUpdateTask(this, newState, 1))
    }
}
