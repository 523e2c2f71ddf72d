package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.pojos.Channel

/** Lists the stored channels, sorted by name, and hands a clicked one to channelCallback. */
@HiltViewModel
class ChannelListViewDialogViewModel @Inject constructor(
    channelDataStore: ChannelDataStore
) : ViewModel() {

    private val itemsState = MutableStateFlow<List<ChannelListItem>>(emptyList())
    val items: StateFlow<List<ChannelListItem>> = itemsState

    var channelCallback: ((Channel) -> Unit)? = null

    init {
        viewModelScope.launch {
            channelDataStore.getAllFlow().collect { onListChanged(it) }
        }
    }

    fun onListChanged(channels: List<Channel>) {
        itemsState.value = channels.sortedBy { it.name.lowercase() }.map { channel ->
            ChannelListItem(channel.getChannelOrGroupId(), channel.name) { onChannelClicked(channel) }
        }
    }

    fun onChannelClicked(channel: Channel) {
        channelCallback?.invoke(channel)
    }
}
