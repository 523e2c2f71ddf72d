package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list

import androidx.compose.runtime.Immutable

/** One row of the channel list dialog; key is the channel (or group) id. */
@Immutable
class ChannelListItem(
    val key: String,
    val name: String,
    val onClick: () -> Unit
)
