/*
 * Scrolls to the bottom once cell controller updates pause for 100 ms, so a burst of changes
 * triggers one scroll.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun ImMessagesViewModel.observeMessageArrayUpdates() = cellControllersLiveData.asFlow().debounce(100).collect { flushScrollToBottom() }
