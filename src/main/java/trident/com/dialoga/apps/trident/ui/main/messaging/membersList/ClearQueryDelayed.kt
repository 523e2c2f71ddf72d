package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlinx.coroutines.delay

/**
 * After 100 ms sets an empty query; cancelling during the wait skips it.
 */
private suspend fun clearQueryDelayed(viewModel: ImContactListViewModel) {
    delay(100L)
    viewModel.setQuery("")
}
