package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Shows the typed text at once and filters after a short pause; a newer query cancels the pending one. */
class SearchQueryHandler(
    private val scope: CoroutineScope,
    private val searchQuery: MutableState<String>,
    private val searchJob: MutableState<Deferred<Unit>?>,
    private val viewModel: ImContactListViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        searchQuery.value = value
        searchJob.value?.cancel()
        searchJob.value = scope.async { setQueryDelayed(viewModel, value) }
    }
}
