/*
 * Handles each new search text: it stores the text in searchQuery, cancels the previous search
 * job, then starts setSearchText on the view model in viewModelScope and keeps that Deferred.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class SearchQueryHandler(
    private val searchQuery: MutableState<String>,
    private val searchJob: MutableState<Deferred<*>?>,
    private val viewModelScope: CoroutineScope,
    private val viewModel: AddParticipantsToVideoCallViewModel
) : Function1<String, Unit> {

    override fun invoke(value: String) {

        this.searchQuery.value = value

        // Null on the first call, so nothing is cancelled then.
        searchJob.value?.cancel()

        // The new job replaces the old one in searchJob, so the next call cancels this one.
        searchJob.value = viewModelScope.async {
            viewModel.setSearchText(value)
        }
    }
}
