package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * After 100 ms sets an empty query; cancelling during the wait skips it.
 */
private suspend fun clearQueryDelayed(viewModel: ImContactListViewModel) {
    delay(100L)
    viewModel.setQuery("")
}

/** Starts the delayed clear in [scope]; the returned job lets a newer search cancel it. */
fun clearQueryAsync(scope: CoroutineScope, viewModel: ImContactListViewModel): Deferred<Unit> =
    scope.async { clearQueryDelayed(viewModel) }
