/*
 * Builds the list of destinations a conversation can be transferred to. A filter query, restored
 * from saved state and changed through onQueryChanged, drives three LiveData sources. Contact
 * destinations and group destinations are rebuilt on the IO dispatcher whenever the query changes.
 * Search results come from a broadcast list flow that is swapped for each new query. The public
 * destinations mediator listens to all three and, on any change, concatenates them again:
 * contacts, then groups, then search results.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Normalizer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.pojos.Channel
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.utils.TildeOptions

/**
 * ViewModel that aggregates destinations available for transference.
 * Merges contact destinations with channels/groups, transfer groups and search results.
 */
@HiltViewModel
class WidgetTransferenceDialogViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    userDataSource: UserDataSource,
    private val imContactListDataSource: IMContactListDataSource,
    broadcastListMediator: BroadcastListMediator,
    private val channelDataStore: ChannelDataStore,
    private val transferGroupsDataSource: TransferGroupsDataSource,
    mezuPresenceManager: MezuPresenceManager,
    private val groupMemberStatusDataSource: GroupMemberStatusDataSource,
) : ViewModel() {

    companion object {
        /**
         * Key under which the filter query is kept in the SavedStateHandle, so the last query is
         * read back when filterQuery is created.
         */
        private const val FILTER_KEY = "WidgetTransferenceDialogViewModel_filter"
    }

    /**
     * Compared against each contact id in updateContacts so the current user never appears as a
     * destination.
     */
    private val currentUserName: String = userDataSource.getUser()?.userId ?: ""
    val destinations = MediatorLiveData<List<WidgetTransferableDestiny>>()

    private val tildeOptions = TildeOptions()
    /**
     * Starts from the saved query, or from an empty string. The init observer fires with this
     * value at once, so both lists load before any user input.
     */
    private val filterQuery = MutableLiveData(savedStateHandle.get<String>(FILTER_KEY) ?: "")
    private val contactDestinations = MutableLiveData<List<WidgetTransferableDestiny>>()
    /**
     * Matches runs of combining marks left by NFD normalisation. For example, "é" decomposes to
     * "e" plus a mark, and removing the mark leaves "e".
     */
    private val diacriticsRegex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
    private val groupDestinations = MutableLiveData<List<WidgetTransferableDestiny>>()
    /**
     * switchMap stops following the previous query's flow and follows the new one. The cast only
     * widens each element to WidgetTransferableDestiny.
     */
    @Suppress("USELESS_CAST")
    private val searchResults = filterQuery.switchMap { query ->
        broadcastListMediator.getAllFilteredFlow(query).asLiveData()
    }.map { widgetContacts ->
        widgetContacts.map { widgetContact ->
            widgetContact as WidgetTransferableDestiny
        }
    }

    init {
        mezuPresenceManager.requestTransferGroups()
        destinations.addSource(contactDestinations) { contacts ->
            mergeDestinations()
        }
        destinations.addSource(groupDestinations) { groups ->
            mergeDestinations()
        }
        destinations.addSource(searchResults) { results ->
            mergeDestinations()
        }
        // Every query value launches one coroutine that runs both updates. updateContacts starts
        // its own child coroutine, so contacts and groups load concurrently rather than one after
        // the other.
        filterQuery.observeForever { query ->
            viewModelScope.launch(Dispatchers.IO) {
                updateContacts(query)
                updateChannelsAndGroups(query)
            }
        }
    }

    fun onQueryChanged(query: String) {
        // postValue lets this be called from any thread. The observer in init then reloads both
        // lists, and storing the query in the handle lets it survive recreation.
        filterQuery.postValue(query)
        savedStateHandle[FILTER_KEY] = query
    }

    fun getTildeOptions(): TildeOptions = tildeOptions

    /**
     * Builds a merged list from the contact, channel/group and search destinations.
     */
    private fun mergeDestinations() {
        // Reads whatever each source holds at the moment it runs. A source that has not emitted
        // yet adds nothing, so the list fills in progressively as each source arrives.
        viewModelScope.launch(Dispatchers.IO) {
            destinations.postValue(
                ArrayList<WidgetTransferableDestiny>().also { merged ->
                    merged.addAll(
                        contactDestinations.value
                            ?: ArrayList()
                    )
                    merged.addAll(
                        groupDestinations.value
                            ?: ArrayList()
                    )
                    merged.addAll(
                        searchResults.value
                            ?: ArrayList()
                    )
                }
            )
        }
    }

    /**
     * Loads the IM contacts matching [query], without the current user,
     * available contacts first.
     */
    private fun updateContacts(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            contactDestinations.postValue(
                imContactListDataSource.getFilteredIMAndExternalContacts(query)
                    .filter { contact ->
                        contact.id != currentUserName
                    }
                    .map { contact ->
                        val presenceState = groupMemberStatusDataSource.getStatus(contact.id)
                            ?: PresenceState.USER_INACTIVE
                        // A contact with no known status is treated as USER_INACTIVE, which
                        // affects its place in the sort below.
                        ImContactWidgetTransferable(
                            contact,
                            presenceState,
                        )
                    }
                    .sortedWith { item1, item2 ->
                        val subtitle1 = tildeOptions.stripAccents(item1.subtitle)
                        val subtitle2 = tildeOptions.stripAccents(item2.subtitle)

                        // Two available contacts are ordered by subtitle. If exactly one is
                        // available, it comes first: available "Bea" precedes inactive "Ana".
                        if (item1.presenceState == PresenceState.USER_AVAILABLE &&
                            item2.presenceState == PresenceState.USER_AVAILABLE
                        ) {
                            subtitle1.compareTo(subtitle2)
                        } else {
                            // otherwise: available contacts first, then by presence state
                            if (item1.presenceState == PresenceState.USER_AVAILABLE) {
                                -1
                            } else if (item2.presenceState == PresenceState.USER_AVAILABLE) {
                                1
                            } else {
                                if (item1.presenceState != item2.presenceState) {
                                    // Two contacts that are not available and differ in state
                                    // follow the natural order of PresenceState. Contacts in the
                                    // same state fall back to subtitle order.
                                    item1.presenceState.compareTo(item2.presenceState)
                                } else {
                                    subtitle1.compareTo(subtitle2)
                                }
                            }

                        }
                    }
            )
        }
    }

    /**
     * Populates channel, group and transfer group destinations matching [query].
     * Transfer groups already listed as a channel or group are skipped.
     */
    private fun updateChannelsAndGroups(query: String) {
        // Name and query are both lowercased, NFD-normalised and stripped of marks, so the query
        // "jose" matches "José Support". An empty query keeps every transfer group.
        val transferGroups = transferGroupsDataSource
            .getAll()
            .let { list ->
                if (query.isNotEmpty()) {
                    list.filter { transferGroup ->
                        transferGroup.name
                            .lowercase()
                            .let { groupName ->
                                Normalizer.normalize(groupName, Normalizer.Form.NFD)
                            }
                            .replace(diacriticsRegex, "")
                            .contains(Normalizer.normalize(query.lowercase(), Normalizer.Form.NFD).replace(diacriticsRegex, ""))
                    }
                } else {
                    list
                }
            }
        // A non-empty query uses the channel store's group search, and an empty one loads every
        // channel.
        val groups: List<WidgetTransferableDestiny> = (if (query.isNotEmpty()) {
            channelDataStore.getChannelsByGroup(query)
        } else {
            channelDataStore.getAll()
        })
            .map { group ->
                when (group.type) {
                    // Only Channel.Type.CHANNEL becomes a channel destination. Every other type
                    // becomes a group destination.
                    Channel.Type.CHANNEL -> {
                        ChannelWidgetTransferable(group)
                    }

                    else -> {
                        GroupWidgetTransferable(group)
                    }
                }
            }
        // A transfer group is dropped when its title exactly equals the title of a channel or
        // group already listed. The comparison is case-sensitive, so "Sales" and "sales" both
        // stay.
        val transferGroupDestinations = transferGroups
            .map { group ->
                TransferGroupTransferable(group)
            }
            .filter { group ->
                groups.none { destination ->
                    destination.title == group.title
                }
            }
        // Posting here notifies the mediator, which runs mergeDestinations with the new groups.
        groupDestinations.postValue(groups + transferGroupDestinations)
    }

}
