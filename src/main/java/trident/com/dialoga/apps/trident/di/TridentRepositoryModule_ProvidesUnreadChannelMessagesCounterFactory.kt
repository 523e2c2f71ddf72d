package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter

/**
 * Supplies an UnreadChannelMessagesCounter backed by the Room channel data store.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesUnreadChannelMessagesCounterFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // Each call builds a new counter, and ChannelDataStore is its only dependency.
        @JvmStatic
        public fun provideUnreadChannelMessagesCounter(module: TridentRepositoryModule,
            channelDataStore: ChannelDataStore): UnreadChannelMessagesCounter =
                UnreadChannelMessagesCounter(channelDataStore)
    }
}
