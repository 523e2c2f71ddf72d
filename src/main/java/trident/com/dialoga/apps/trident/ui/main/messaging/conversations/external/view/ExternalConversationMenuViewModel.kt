/*
 * Backs the menu for one external conversation. It maps the store's observed conversation into
 * boolean flows for the accepted state and for a transfer to the signed-in user, and it maps
 * assist availability into a boolean flow. It also forwards navigation and transfer cancellation
 * for the same conversation id. That id is fixed at construction by the assisted factory, which
 * the companion wraps as a ViewModelProvider.Factory. The host sets the callbacks and the menu
 * invokes them.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CancelOutgoingConversationTransferUseCase
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource

class ExternalConversationMenuViewModel @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val userDataSource: UserDataSource,
    private val cancelOutgoingConversationTransferUseCase: CancelOutgoingConversationTransferUseCase,
    private val navigationCoordinator: NavigationCoordinator,
    private val thotAssistAvailableDataSource: ThotAssistAvailableDataSource
) : ViewModel() {
    private val conversationFlow = externalConversationDataStore.observeConversation(conversationId)
    val isAcceptedFlow: Flow<Boolean> = conversationFlow.map { conversation -> conversation?.state == ExternalConversationState.ACCEPTED }
    /**
     * True only for an existing conversation in TRANSFER whose priority equals the current user's
     * id. The user is read again on each emission, so the result reflects whoever is signed in at
     * that moment.
     */
    val isTransferToCurrentUserFlow: Flow<Boolean> = conversationFlow.map { conversation ->
        conversation != null && conversation.state == ExternalConversationState.TRANSFER && conversation.priority == userDataSource.getUser()?.userId
    }
    val isAcceptedStateFlow: Flow<Boolean> = conversationFlow.map { conversation -> conversation?.state == ExternalConversationState.ACCEPTED }
    /**
     * A null from the source counts as unavailable, the same as false.
     */
    val thotAssistAvailableFlow: Flow<Boolean> = thotAssistAvailableDataSource.observeAvailable().map { it == true }
    fun navigateToConversation() {
        navigationCoordinator.notifyConversationSelected(conversationId)
    }

    /**
     * Set by the host; while it is null, invokeDismissCallback does nothing.
     */
    var dismissCallback: (() -> Unit)? = null
    fun invokeDismissCallback() {
        dismissCallback?.invoke()
    }

    var cancelCallback: (() -> Unit)? = null
    fun invokeCancelCallback() {
        cancelCallback?.invoke()
    }
    fun onCancelTransfer() {
        // Launched in viewModelScope, so the caller returns at once and the work is tied to this
        // ViewModel's lifetime.
        viewModelScope.launch {
            cancelOutgoingConversationTransferUseCase(conversationId)
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): ExternalConversationMenuViewModel
    }

    companion object {
        fun provideExternalConversationMenuViewModel(
            factory: Factory,
            conversationId: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because modelClass is ignored; this factory always
                    // builds this ViewModel for the captured conversationId.
                    @Suppress("UNCHECKED_CAST")
                    return factory.create(conversationId) as T
                }
            }
        }
    }
}
