/*
 * After a cancellable 100 ms wait, sets the view model's query to name.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlinx.coroutines.delay

internal suspend fun setQueryDelayed(viewModel: ImContactListViewModel, name: String) {
    delay(100L)
    viewModel.setQuery(name)
}
