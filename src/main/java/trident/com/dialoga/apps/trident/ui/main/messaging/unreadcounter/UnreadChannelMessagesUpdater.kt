package trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter

import android.content.Context
import trident.com.dialoga.apps.trident.preferences.Preferences

/** Stores the current time as the moment the channel was last read. */
class UnreadChannelMessagesUpdater(
    private val context: Context,
    private val preferences: Preferences,
    private val keyGenerator: ChannelReadTimestampPreferenceKeyGenerator
) {
    fun update(channelId: String) {
        preferences.putPreference(context, keyGenerator.generate(channelId), System.currentTimeMillis())
    }
}
