/*
 * Filters the full command list by a query string for the commands view. The use case is read
 * once, and its commands are wrapped as view states with their text as the title. Those view
 * states are combined with the query, which updateQuery sets, and the result re-emits on either
 * change only while collected, starting empty.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase.GetThotCommandsUseCase

@HiltViewModel
public class ThotCommandsViewModel @Inject constructor(getThotCommandsUseCase: GetThotCommandsUseCase) : ViewModel() {
    private val commandsState: MutableStateFlow<List<ThotCommandViewState>>
    public val commands: StateFlow<List<ThotCommandViewState>>

    private val queryState: MutableStateFlow<String> = MutableStateFlow("")

    init {
        this.commandsState = MutableStateFlow(emptyList())
        this.commands = combine(this.commandsState, this.queryState) { commandList, query ->
            // An empty query shows every command, otherwise only those whose title contains it
            if (query.isEmpty()) {
                commandList
            } else {
                // The match is case-sensitive, so the query "Sum" does not match the title
                // "summary".
                commandList.filter { it.title.contains(query) }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            emptyList()
        )
        // This runs after the combined flow is built, so a collector that arrives early first sees
        // the empty list.
        this.commandsState.value = getThotCommandsUseCase.execute().map { thotCommand ->
            ThotCommandViewState(thotCommand.text, thotCommand)
        }
    }

    public fun updateQuery(query: String) {
        this.queryState.value = query
    }
}
