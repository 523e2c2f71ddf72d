/*
 * Builds the share destinations shown to the user (thot entries, contacts, channels and groups,
 * external groups, broadcast lists) and tracks which one is chosen. Four data sources are merged
 * into an UnMappedItems snapshot, which is then combined with the selection, member presence
 * statuses and the search query to produce ExternalShareViewItems on each change. Each produced
 * item carries a click handler that calls a private toggle method. The toggle writes
 * selectedDestinations, which feeds back into viewItems so isSelected is recomputed. The assisted
 * configuration decides whether the current user, external groups and broadcast lists appear, and
 * provideInternalShareListViewModel wraps the Factory for ViewModelProvider.
 */
package trident.com.dialoga.apps.trident.ui.multiforward

import android.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.transfergroups.TransferGroup
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListItemType
import trident.com.dialoga.apps.trident.ui.shareWith.view.BroadcastListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareMemberItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestinationType
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareThotItem
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareViewItems
import trident.com.dialoga.apps.trident.ui.shareWith.view.GroupListItemViewData
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon
import trident.com.dialoga.apps.trident.utils.containsIgnoringDiacritics

/**
 * The configuration is supplied through the assisted Factory, while the other sources come from
 * injection. Those sources are only read while the flows are built and are not kept as properties.
 */
class InternalShareListViewModel @AssistedInject constructor(
    @Assisted private val configuration: InternalShareListConfiguration,
    imContactListDataSource: IMContactListDataSource,
    groupMemberStatusDataSource: GroupMemberStatusDataSource,
    channelDataStore: ChannelDataStore,
    transferGroupsDataSource: TransferGroupsDataSource,
    userDataSource: UserDataSource,
    broadcastListMediator: BroadcastListMediator
): ViewModel() {

    /**
     * UnMappedItems receives this same ArrayList instance, but the list is read only when one of
     * the upstream sources emits, so changing it alone does not trigger a new viewItems emission.
     */
    private val thotList: ArrayList<String> = arrayListOf()

    /**
     * The toggle methods keep this at zero or one entry, and resetSelection empties it.
     */
    private val selectedDestinations = MutableStateFlow<Set<ExternalShareSelectedDestination>>(emptySet())
    val selectedDestinationsFlow = selectedDestinations.asStateFlow()

    private val searchQuery = MutableStateFlow("")
    private val searchQueryFlow = searchQuery.asStateFlow()

    /**
     * Derived from the selection flow, so it follows every toggle and reset.
     */
    val hasSelectionFlow: Flow<Boolean> = selectedDestinationsFlow.map { it.isNotEmpty() }

    private val isSearchVisible = MutableStateFlow(false)
    val searchVisibleFlow: StateFlow<Boolean> = isSearchVisible

    private val isSheetOpen = MutableStateFlow(false)
    val sheetOpenFlow: StateFlow<Boolean> = isSheetOpen

    private val isBannerVisible = MutableStateFlow(false)
    val bannerVisibleFlow: StateFlow<Boolean> = isBannerVisible

    /**
     * Read once at construction, so a later change of user is not seen by the self filter.
     */
    private val currentUser = userDataSource.user

    /**
     * Opaque white as an Int, used as the background of every member item.
     */
    private val backgroundColor = Color.parseColor("#ffffff")

    /**
     * The inner combine bundles the four lists into one UnMappedItems value so the outer combine
     * can add the selection, statuses and query. As with combine in general, nothing is emitted
     * until every source has produced a first value. After that, any single change recomputes all
     * five lists.
     */
    val viewItems: Flow<ExternalShareViewItems> = combine(
            combine(
                imContactListDataSource.observeContacts(),
                channelDataStore.getAllFlow(),
                transferGroupsDataSource.observeAll(),
                broadcastListMediator.getAllFlow()
            ) { memberList, channelList, externalGroupList, broadcastLists ->
                UnMappedItems(thotList, memberList, channelList, externalGroupList, broadcastLists)
            },
            selectedDestinationsFlow,
            groupMemberStatusDataSource.observeAll(),
            searchQueryFlow
        ) { unMappedItems, selectedDestinations, statusMap, search ->
            val thotItems = unMappedItems.thotList
                .filter { search.isEmpty() || it.containsIgnoringDiacritics(search) }
                .map { thot ->
                    this@InternalShareListViewModel.createThotItem(thot)
                }

            // An empty query keeps every contact. With filterSelf set, the contact whose id equals
            // the current user's id is dropped, and when there is no current user the id is
            // compared against null.
            val groupMemberItems = unMappedItems.memberList
                .filter { search.isEmpty() || it.name.containsIgnoringDiacritics(search) }
                .filter { !configuration.filterSelf || it.id != currentUser?.userId }
                .map { member ->
                    val statusEnum = statusMap[member.id] ?: PresenceState.UNKNOWN
                    // Matches by id only, whatever the destination type.
                    val isSelected = selectedDestinations.any { it.destinationId == member.id }
                    this@InternalShareListViewModel.createMemberItem(
                        member,
                        statusEnum,
                        isSelected
                    )
                }

            val channelGroupItems = unMappedItems.channels
                .filter { search.isEmpty() || it.name.containsIgnoringDiacritics(search) }
                .map { chat ->
                    val isSelected = selectedDestinations.any {
                        // A channel counts as selected when a destination with its id has any of
                        // the three channel-like types. The check does not require that type to
                        // equal the channel's own type.
                        it.destinationId == chat.getChannelOrGroupId() && (
                                it.destinationType == ExternalShareSelectedDestinationType.GROUP ||
                                        it.destinationType == ExternalShareSelectedDestinationType.SUPRA_GROUP ||
                                        it.destinationType == ExternalShareSelectedDestinationType.CHANNEL
                                )
                    }
                    val item = GroupListItemViewData(
                        chat.getChannelOrGroupId(),
                        chat.name,
                        isSelected
                    )
                    // Clicking goes through toggleChannel, which changes selectedDestinations and
                    // so triggers a fresh emission with this item marked.
                    item.onClick = { toggleChannel(chat) }
                    item
                }

            // When external group selection is off, this section stays empty whatever the source
            // emits.
            val externalGroups = if (configuration.allowExternalGroupSelection) {
                unMappedItems.externalGroups
                    .filter { search.isEmpty() || it.name.containsIgnoringDiacritics(search) }
                    .map { group ->
                        val isSelected = selectedDestinations.any {
                            // Both id and EXTERNAL_GROUP type must match, unlike the id-only
                            // member check.
                            it.destinationId == group.id &&
                                    it.destinationType == ExternalShareSelectedDestinationType.EXTERNAL_GROUP
                        }
                        // The item id gets an External_Group_ prefix, while the selection still
                        // stores the bare group id.
                        createExternalGroupItem(group, isSelected)
                    }
            } else {
                emptyList()
            }

            // Same gating as external groups. Here a selection match needs both the list id and
            // the BROADCAST_LIST type.
            val broadcastLists = if (configuration.allowBroadcastListSelection) {
                unMappedItems.broadcastLists
                    .filter { search.isEmpty() || it.name.containsIgnoringDiacritics(search) }
                    .map { list ->
                        val isSelected = selectedDestinations.any {
                            it.destinationId == list.id &&
                                    it.destinationType == ExternalShareSelectedDestinationType.BROADCAST_LIST
                        }
                        val item = BroadcastListItemViewData(
                            id = list.id,
                            name = list.name,
                            isSelected = isSelected
                        )
                        item.action = { toggleBroadcastList(list) }
                        item
                    }
            } else {
                emptyList()
            }

            // The lists are returned in source order after filtering, with no sorting here.
            ExternalShareViewItems(
                thotList = thotItems,
                memberList = groupMemberItems,
                groups = channelGroupItems,
                externalGroups = externalGroups,
                broadcastLists = broadcastLists
            )
        }

    fun closeSheet() {
        isSheetOpen.value = false
    }

    fun hideSearch() {
        isSearchVisible.value = false
    }

    /**
     * Each new query reruns the whole mapping in viewItems.
     */
    fun setSearchText(text: String) {
        searchQuery.value = text
    }

    fun dismissBanner() {
        isBannerVisible.value = false
    }

    fun hideBanner() {
        isBannerVisible.value = false
    }

    /**
     * Lets injection create the view model with a configuration chosen at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(configuration: InternalShareListConfiguration): InternalShareListViewModel
    }

    /**
     * Clearing both the query and the selection makes viewItems emit the full lists with nothing
     * marked.
     */
    fun resetSelection() {
        searchQuery.value = ""
        selectedDestinations.value = emptySet()
    }

    companion object {

        /**
         * Pairs the assisted factory with one configuration so that ViewModelProvider, which only
         * passes a class, can build this view model.
         */
        fun provideInternalShareListViewModel(
            factory: Factory,
            configuration: InternalShareListConfiguration
        ): ViewModelProvider.Factory {
            return ConfiguredViewModelFactory(
                factory = factory,
                configuration = configuration
            )
        }
    }

    private fun toggleThot(thotId: String) {
        // destinationName repeats the id, since a thot entry is only a string.
        val selection = ExternalShareSelectedDestination(
            destinationId = thotId,
            destinationName = thotId,
            destinationType = ExternalShareSelectedDestinationType.THOT
        )
        // Selecting a new destination replaces the current selection
        selectedDestinations.value = if (selectedDestinations.value.contains(selection)) {
            selectedDestinations.value - selection
        } else {
            // Clearing first makes the next read return an empty set, so the result is only the
            // new entry. For example, with {A} chosen, toggling B yields {B}, and toggling B again
            // yields {}.
            selectedDestinations.value = emptySet()
            selectedDestinations.value + selection
        }
    }

    private fun toggleMember(member: Contact) {
        val selection = ExternalShareSelectedDestination(
            destinationId = member.id,
            destinationName = member.name,
            destinationType = ExternalShareSelectedDestinationType.MEMBER
        )
        // Removal needs an equal entry already in the set, so the id, name and type built here
        // must match the stored destination as its equals compares them.
        selectedDestinations.value = if (selectedDestinations.value.contains(selection)) {
            selectedDestinations.value - selection
        } else {
            selectedDestinations.value = emptySet()
            selectedDestinations.value + selection
        }
    }

    private fun toggleExternalGroup(externalGroup: TransferGroup) {
        val selection = ExternalShareSelectedDestination(
            destinationId = externalGroup.id,
            destinationName = externalGroup.name,
            destinationType = ExternalShareSelectedDestinationType.EXTERNAL_GROUP
        )
        selectedDestinations.value = if (selectedDestinations.value.contains(selection)) {
            selectedDestinations.value - selection
        } else {
            selectedDestinations.value = emptySet()
            selectedDestinations.value + selection
        }
    }

    private fun toggleChannel(channel: Channel) {
        // The when is an expression, so it must cover every Channel.Type. Each type maps to the
        // destination type of the same name, all keyed by getChannelOrGroupId.
        val selection = when (channel.type) {
            Channel.Type.CHANNEL -> ExternalShareSelectedDestination(
                destinationId = channel.getChannelOrGroupId(),
                destinationName = channel.name,
                destinationType = ExternalShareSelectedDestinationType.CHANNEL
            )
            Channel.Type.GROUP -> ExternalShareSelectedDestination(
                destinationId = channel.getChannelOrGroupId(),
                destinationName = channel.name,
                destinationType = ExternalShareSelectedDestinationType.GROUP
            )
            Channel.Type.SUPRA_GROUP -> ExternalShareSelectedDestination(
                destinationId = channel.getChannelOrGroupId(),
                destinationName = channel.name,
                destinationType = ExternalShareSelectedDestinationType.SUPRA_GROUP
            )
        }
        selectedDestinations.value = if (selectedDestinations.value.contains(selection)) {
            selectedDestinations.value - selection
        } else {
            selectedDestinations.value = emptySet()
            selectedDestinations.value + selection
        }
    }

    private fun toggleBroadcastList(list: BroadcastList) {
        val selection = ExternalShareSelectedDestination(
            destinationId = list.id,
            destinationName = list.name,
            destinationType = ExternalShareSelectedDestinationType.BROADCAST_LIST
        )
        // Same replace-or-remove rule as the other toggles: a new list replaces any other chosen
        // destination.
        selectedDestinations.value = if (selectedDestinations.value.contains(selection)) {
            selectedDestinations.value - selection
        } else {
            selectedDestinations.value = emptySet()
            selectedDestinations.value + selection
        }
    }

    private fun createMemberItem(
        member: Contact,
        statusEnum: PresenceState,
        isSelected: Boolean,
    ): ExternalShareMemberItem {
        // The Int colors widen to Long with their sign, so opaque white, -1 as an Int, becomes
        // -1L.
        val memberItem = ExternalShareMemberItem(
            id = member.id,
            icon = statusEnum.shareStateIcon(),
            name = member.name,
            foregroundColor = statusEnum.color.toLong(),
            backgroundColor = backgroundColor.toLong(),
            type = when (member.type) {
                // Only external contacts and supra group members get their own list types. Every
                // other contact type falls back to IM_CONTACT.
                ContactType.EXTERNAL_CONTACT -> ImContactListItemType.EXTERNAL_CONTACT
                ContactType.SUPRA_GROUP_MEMBER -> ImContactListItemType.SUPRA_GROUP_CONTACT
                else -> ImContactListItemType.IM_CONTACT
            },
            typingAnimation = "",
            isSelected = isSelected
        )
        memberItem.onClick = { toggleMember(member) }
        return memberItem
    }

    /**
     * The selected state is read from selectedDestinations.value at call time, by id only, rather
     * than from the snapshot the combine passes to the other builders.
     */
    private fun createThotItem(thot: String): ExternalShareThotItem {
        val thotItem = ExternalShareThotItem(
            thot,
            thot,
            selectedDestinations.value.any { it.destinationId == thot }
        )
        thotItem.clickListener = { toggleThot(thot) }
        return thotItem
    }

    private fun createExternalGroupItem(externalGroup: TransferGroup, isSelected: Boolean): GroupListItemViewData {
        val externalGroupItem = GroupListItemViewData(
            id = "External_Group_${externalGroup.id}",
            name = externalGroup.name,
            isSelected = isSelected
        )
        // The click toggles using the group's own id, not the prefixed item id.
        externalGroupItem.onClick = { toggleExternalGroup(externalGroup) }
        return externalGroupItem
    }

    /**
     * Hands the raw source lists from the inner combine to the mapping step. Its thotList is the
     * view model's own list instance.
     */
    data class UnMappedItems(
        val thotList: ArrayList<String>,
        val memberList: List<Contact>,
        val channels: List<Channel>,
        val externalGroups: List<TransferGroup>,
        val broadcastLists: List<BroadcastList>,
    )
}
