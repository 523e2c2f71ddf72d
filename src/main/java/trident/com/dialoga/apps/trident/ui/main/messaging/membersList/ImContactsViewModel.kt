package trident.com.dialoga.apps.trident.ui.main.messaging.membersList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.comms.sockets.requester.UnreadGroupAndChannelCountRequester
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationState
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter

@HiltViewModel
class ImContactsViewModel @Inject constructor(
    private var externalConversationDataStore: ExternalConversationDataStore,
    unreadChannelMessagesCounter: UnreadChannelMessagesCounter,
    private val unreadGroupAndChannelCountRequester: UnreadGroupAndChannelCountRequester,
    private val widgetDataSource: WidgetDataSource,
    private val navigationCoordinator: NavigationCoordinator
) : ViewModel() {

    val unreadCount: MutableLiveData<Int> = unreadChannelMessagesCounter.getCount()

    // Widget conversations still waiting for an agent or being transferred
    @Suppress("UNCHECKED_CAST")
    private val widgetCount = widgetDataSource.getWidgetsFlow()
        .map { list ->
            list.count {
                it.state == WidgetState.UNASSIGNED ||
                it.state == WidgetState.IN_TRANSFER ||
                it.state == WidgetState.IN_TRANSFER_TO_USER
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    private val externalConversationCount = externalConversationDataStore.observeAllConversations()
        .map { list ->
            list.count {
                it.state == ExternalConversationState.PENDING ||
                it.state == ExternalConversationState.TRANSFER
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val badgeCountFlow = combine(widgetCount, externalConversationCount) { w, e -> w + e }

    override fun onCleared() {
    }

    fun onViewResumed() {
        viewModelScope.launch {
            unreadGroupAndChannelCountRequester.request()
        }
    }

    fun openWidget(conversationId: String) {
        viewModelScope.launch {
            val conversation = widgetDataSource.getWidgetConversation(conversationId)
            conversation?.let { widgetConversation ->
                when (widgetConversation.widgetType) {
                    WidgetConversation.WidgetType.VIDEO -> { navigationCoordinator.notifyChatInfo(conversationId) }
                    WidgetConversation.WidgetType.CALL -> { navigationCoordinator.notifyChatDetail(conversationId) }
                    WidgetConversation.WidgetType.CHAT -> { navigationCoordinator.notifyChatOpen(conversationId) }
                }
            }
        }
    }
}
