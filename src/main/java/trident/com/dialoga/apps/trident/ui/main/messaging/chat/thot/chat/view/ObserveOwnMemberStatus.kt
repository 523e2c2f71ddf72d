/*
 * Pushes each local status value to the fragment's presence state on the UI thread;
 * requireActivity throws once the fragment is detached.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeOwnMemberStatus(fragment: ThotMessagingFragment) {
    val vm = getLocalUserStatusViewModel(fragment)

    vm.statusFlow.collectLatest {
        fragment.requireActivity().runOnUiThread { fragment.updatePresenceState(it) }
    }
}
