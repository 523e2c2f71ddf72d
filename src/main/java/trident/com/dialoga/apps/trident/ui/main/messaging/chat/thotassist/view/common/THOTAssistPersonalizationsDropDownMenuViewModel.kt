/*
 * Exposes the assistant personalization options and the currently selected one to a drop-down menu
 * as StateFlows. Two private Flow wrappers each collect an upstream flow of domain
 * personalizations and re-emit every value as a view state built from its title and the
 * personalization itself. Both StateFlows are shared in viewModelScope with WhileSubscribed, so
 * the upstream flows run only while the UI collects. Selecting writes to the selection data
 * source, and selectedPersonalization follows that source's observed flow instead of being set
 * here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.entities.ThotPersonalization
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view.ThotPersonalizationViewState
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.GetThotAssistPersonalizationsFlowUseCase

@HiltViewModel
class THOTAssistPersonalizationsDropDownMenuViewModel
@Inject
constructor(
    getThotAssistPersonalizationsFlowUseCase: GetThotAssistPersonalizationsFlowUseCase,
    private val selectionDataSource: CurrentSelectedThotAssistPersonalizationDataSource
) : ViewModel() {

    // Starts from the default assistant personalization until the data source emits.
    val selectedPersonalization: StateFlow<ThotPersonalizationViewState> =
        SelectedPersonalizationStates(selectionDataSource.observeSelectedPersonalization())
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ThotPersonalizationViewState(
                    ThotPersonalization.assistant.title,
                    ThotPersonalization.assistant
                )
            )

    // Starts as an empty list until the use case's flow emits; with WhileSubscribed and no
    // timeout, upstream collection stops when the last subscriber leaves, while the last list
    // stays cached for the next subscriber.
    val personalizations: StateFlow<List<ThotPersonalizationViewState>> =
        PersonalizationListStates(getThotAssistPersonalizationsFlowUseCase.personalizationsFlow())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    fun selectPersonalization(personalization: ThotPersonalization) {
        // The choice is not stored in this ViewModel, so selectedPersonalization changes only if
        // the data source's observed flow emits afterwards.
        selectionDataSource.selectedPersonalization = personalization
    }

    // Cold flow: each collect call starts its own collection of upstream and maps values
    // one-to-one, without dropping, merging or reordering them.
    private class SelectedPersonalizationStates(
        private val upstream: Flow<ThotPersonalization>
    ) : Flow<ThotPersonalizationViewState> {

        override suspend fun collect(collector: FlowCollector<ThotPersonalizationViewState>) {
            upstream.collect(SelectedPersonalizationCollector(collector))
        }

        private class SelectedPersonalizationCollector(
            private val collector: FlowCollector<ThotPersonalizationViewState>
        ) : FlowCollector<ThotPersonalization> {

            /**
             * The personalization's title becomes the view state's label, and the domain object
             * travels alongside it so a tap can pass it back to selectPersonalization.
             */
            override suspend fun emit(value: ThotPersonalization) {
                collector.emit(ThotPersonalizationViewState(value.title, value))
            }
        }
    }

    private class PersonalizationListStates(private val upstream: Flow<List<ThotPersonalization>>) :
        Flow<List<ThotPersonalizationViewState>> {

        override suspend fun collect(collector: FlowCollector<List<ThotPersonalizationViewState>>) {
            upstream.collect(PersonalizationListCollector(collector))
        }

        private class PersonalizationListCollector(
            private val collector: FlowCollector<List<ThotPersonalizationViewState>>
        ) : FlowCollector<List<ThotPersonalization>> {

            /**
             * Maps each list as a whole, so an empty upstream list reaches the menu as an empty
             * list and order is kept.
             */
            override suspend fun emit(value: List<ThotPersonalization>) {
                collector.emit(
                    value.map { ThotPersonalizationViewState(it.title, it) },
                )
            }
        }
    }
}
