/*
 * Refreshes the edit-text state on each emission of local contact statuses, and suspends until
 * that flow completes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ThotMessagesViewModel.collectLocalUserStatusChanges() {
    localContactStatusDataSource.observeAll().collectLatest {
        refreshEditTextState()
    }
}
