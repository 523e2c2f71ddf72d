package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.preferences.Preferences
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.ChannelReadTimestampPreferenceKeyGenerator
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesUpdater

/**
 * Supplies the updater for unread channel messages.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesUnreadChannelMessagesUpdaterFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The Context, Preferences and read-timestamp key generator are all injected. They are
        // passed in that same order to the UnreadChannelMessagesUpdater constructor.
        @JvmStatic
        public fun provideUnreadChannelMessagesUpdater(module: TridentRepositoryModule,
            context: Context, preferences: Preferences,
            channelReadTimestampPreferenceKeyGenerator: ChannelReadTimestampPreferenceKeyGenerator):
            UnreadChannelMessagesUpdater = UnreadChannelMessagesUpdater(context, preferences,
        channelReadTimestampPreferenceKeyGenerator)
    }
}
