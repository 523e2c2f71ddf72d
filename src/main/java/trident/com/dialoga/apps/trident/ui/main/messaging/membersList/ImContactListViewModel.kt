/*
 * Holds the state for a searchable contact list: a query string, the member lists filtered by it,
 * and a flag telling whether a query is entered. Members arrive from the use case as a flow and
 * are combined with the query, so a change in either recomputes the result. The result is exposed
 * as a StateFlow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.GetMessagingMembersFlowUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase.TypingMonitor
import trident.com.dialoga.apps.trident.utils.containsIgnoringDiacritics

@HiltViewModel
class ImContactListViewModel @Inject constructor(
    getMessagingMembersFlowUseCase: GetMessagingMembersFlowUseCase,
    private val typingMonitor: TypingMonitor,
) : ViewModel() {



    /**
     * Starts empty, so the unfiltered lists pass through until setQuery supplies text.
     */
    private val query = MutableStateFlow("")

    val listsState: StateFlow<ImContactListItemLists> =
        getMessagingMembersFlowUseCase.getMembersShow()
            .combine(query) { lists, q ->
                if (q.isBlank()) lists
                else {
                    // With a non-blank query only thotList and memberList are filtered by name;
                    // the other three lists are replaced with empty lists.
                    ImContactListItemLists(
                        thotList = lists.thotList
                            .filter { it.name.containsIgnoringDiacritics(q) },
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        memberList = lists.memberList
                            .filter { it.name.containsIgnoringDiacritics(q) })

                }
            }
            .stateIn(viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                ImContactListItemLists(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
    /**
     * True once the query holds any non-whitespace character; a query of only spaces counts as
     * blank.
     */
    val blankFlow: Flow<Boolean> = query.map { !it.isBlank() }

    fun setQuery(text: String) {
        query.value = text
    }

    fun stopTyping() {
        // Runs typingMonitor in viewModelScope, so the monitoring is tied to this view model's
        // lifetime.
        typingMonitor.startMonitoring(viewModelScope)
    }
}
