package trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter

import javax.inject.Inject

/** Preference key under which the time a channel was last read is kept. */
class ChannelReadTimestampPreferenceKeyGenerator @Inject constructor() {
    fun generate(channelId: String): String = "channel_read_timestamp_$channelId"
}
