/*
 * Builds the list of destinations an external conversation can be handed over to, contacts and
 * channels or groups, narrowed by a search text, and runs the transfer once a pick is confirmed.
 * One combine joins four sources: the contact list, the presence map, the channel list and the
 * query, so a change in any of them rebuilds the whole list state. Tapping a row does not transfer
 * anything yet. It publishes a selected destination that carries an onSelected callback, and only
 * calling that callback launches the matching transfer use case in viewModelScope.
 * clearSelectedDestination sets the selection back to null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.transfers.view

import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.text.Normalizer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToChannelUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToGroupUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.TransferWhatsappToMemberUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType

/**
 * Created through the assisted Factory, so the caller supplies the conversation id and injection
 * supplies the data sources and use cases.
 */
class ExternalConversationTransfersListViewModel @AssistedInject constructor(
    @Assisted private val conversationId: String,
    private val imContactListDataSource: IMContactListDataSource,
    private val groupMemberStatusDataSource: GroupMemberStatusDataSource,
    private val channelDataStore: ChannelDataStore,
    private val userDataSource: UserDataSource,
    private val externalConversationDataStore: ExternalConversationDataStore,
    private val transferWhatsappToMemberUseCase: TransferWhatsappToMemberUseCase,
    private val transferWhatsappToGroupUseCase: TransferWhatsappToGroupUseCase,
    private val transferWhatsappToChannelUseCase: TransferWhatsappToChannelUseCase,
) : ViewModel() {

    private val members = MutableStateFlow<List<ExternalConversationTransfersMember>>(emptyList())
    private val membersState: StateFlow<List<ExternalConversationTransfersMember>> = members
    /**
     * Holds the raw text from updateSearchQuery; an empty string turns off filtering for both
     * contacts and channels.
     */
    private val searchQuery = MutableStateFlow("")
    private val searchQueryState = searchQuery.asStateFlow()

    /**
     * The observed conversation may emit null; only its tel field is read from it.
     */
    private val conversation = externalConversationDataStore.observeConversation(conversationId)

    /**
     * Emits "" until a subscriber arrives and the first value comes in, and again whenever the
     * conversation is null; the upstream is collected only while something subscribes.
     */
    val conversationName: StateFlow<String> =
        conversation
            .map { it?.tel.orEmpty() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Null means no pending choice. Each row tap replaces the value with a new destination, so a
     * second tap overrides the first.
     */
    private val _selectedDestination = MutableStateFlow<ExternalConversationTransferSelectedDestination?>(null)
    val selectedDestination: StateFlow<ExternalConversationTransferSelectedDestination?> =
        _selectedDestination.asStateFlow()

    /**
     * Rebuilt on every emission of any of the four sources, and the current user is read again on
     * each rebuild. For example, the query "José" becomes "Jose" and then "JOSE". A contact named
     * "josé martín" becomes "JOSE MARTIN", contains that text, and stays in the list.
     */
    val destinations: Flow<ExternalConversationTransfersListState> = combine(
        imContactListDataSource.observeContacts(),
        groupMemberStatusDataSource.observeAll(),
        channelDataStore.getAllFlow(),
        searchQueryState,
    ) { contacts, memberStatuses, channels, query ->
        val currentUserId = userDataSource.getUser()?.userId
        // Names and the query are compared without diacritics and case
        val plainQuery = Normalizer.normalize(query, Normalizer.Form.NFD).replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
        // The current user is left out of the contacts, and a contact with no entry in the
        // presence map is shown as UNKNOWN.
        val contactItems = contacts
            .filter { contact ->
                contact.id != currentUserId && (
                    query.isEmpty() ||
                        Normalizer.normalize(contact.name, Normalizer.Form.NFD)
                            .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                            .uppercase()
                            .contains(plainQuery.uppercase())
                    )
            }
            .map { contact ->
                mapToExternalConversationMemberItem(contact, memberStatuses[contact.id] ?: PresenceState.UNKNOWN)
            }

        // Channels are filtered by name only, not by user. The row id falls back to groupId when
        // channelId is null.
        val groupItems = channels
            .filter { channel ->
                query.isEmpty() ||
                    Normalizer.normalize(channel.name, Normalizer.Form.NFD)
                        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
                        .uppercase()
                        .contains(plainQuery.uppercase())
            }
            .map { channel ->
                ExternalConversationGroupListItemViewData(
                    id = channel.channelId ?: channel.groupId,
                    name = channel.name,
                ).also { item ->
                    item.onClick = {
                        val destination = ExternalConversationTransferSelectedDestination(channel.name)
                        destination.onSelected = {
                            viewModelScope.launch {
                                // The first channel type is a channel, the other two are groups
                                when (channel.type.ordinal) {
                                    0 -> transferWhatsappToChannelUseCase.transferToChannel(
                                        conversationId = conversationId,
                                        channelId = channel.channelId!!,
                                    )
                                    1 -> transferWhatsappToGroupUseCase.transferToGroup(
                                        conversationId = conversationId,
                                        groupId = channel.groupId,
                                    )
                                    2 -> transferWhatsappToGroupUseCase.transferToGroup(
                                        conversationId = conversationId,
                                        groupId = channel.groupId,
                                    )
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                        _selectedDestination.value = destination
                    }
                }
            }

        // Both lists keep the order of their sources, since nothing here sorts them.
        ExternalConversationTransfersListState(
            memberList = contactItems,
            groups = groupItems,
        )
    }

    /**
     * Parsed once when the ViewModel is built, then shared as the background of every member row.
     */
    private val whiteColor = "#ffffff".toColorInt().toLong()

    /**
     * Observers then see no pending destination. A destination handed out earlier still keeps its
     * own onSelected callback.
     */
    fun clearSelectedDestination() {
        _selectedDestination.value = null
    }

    /**
     * The new text reaches destinations through searchQueryState and triggers a rebuild.
     */
    fun updateSearchQuery(text: String) {
        searchQuery.value = text
    }

    /**
     * Builds one member row. The presence state picks the icon and the foreground colour, and the
     * background is always whiteColor.
     */
    private fun mapToExternalConversationMemberItem(contact: Contact, presenceState: PresenceState): ExternalConversationTransfersMember {
        // Contact types are matched by their position in the enum
        val contactType = when (contact.type.ordinal) {
            // Ordinals 3 and 4 select the two special types; any other ordinal, including 0 to 2,
            // maps to IM_CONTACT.
            3 -> ImContactListItemType.EXTERNAL_CONTACT
            4 -> ImContactListItemType.SUPRA_GROUP_CONTACT
            else -> ImContactListItemType.IM_CONTACT
        }

        return ExternalConversationTransfersMember(
            id = contact.id,
            icon = presenceState.shareStateIcon(),
            name = contact.name,
            foregroundColor = presenceState.color.toLong(),
            backgroundColor = whiteColor,
            type = contactType,
            typingAnimation = "",
        ).apply {
            // This follows the same two-step pattern as channel rows. The tap only records a
            // destination named after the contact, and the transfer to contact.id starts when
            // onSelected runs.
            action = {
                val destination = ExternalConversationTransferSelectedDestination(contact.name)
                destination.onSelected = {
                    viewModelScope.launch {
                        // Launched in viewModelScope, so it is cancelled if the ViewModel is
                        // cleared first; its result is not observed here.
                        transferWhatsappToMemberUseCase.transferToMember(
                            conversationId = conversationId,
                            userId = contact.id,
                        )
                    }
                }
                _selectedDestination.value = destination
            }
        }
    }

    companion object {
        /**
         * Adapts the assisted Factory to ViewModelProvider.Factory, so a provider can create this
         * ViewModel with a fixed conversationId.
         */
        fun provideExternalConversationTransfersListViewModel(
            factory: Factory,
            conversationId: String,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored, and the result is always this ViewModel cast to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(conversationId) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): ExternalConversationTransfersListViewModel
    }
}
