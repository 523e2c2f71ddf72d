/*
 * Provides UnreadChannelMessagesCounter by handing the ChannelDataStore from its provider to
 * TridentRepositoryModule. The class only holds the module and that provider; each get resolves
 * and delegates again.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesUnreadChannelMessagesCounterFactory(
  private val module: TridentRepositoryModule,
  private val channelDataStoreProvider: Provider<ChannelDataStore>
) : Factory<UnreadChannelMessagesCounter> {
  /**
   * The channel data store is resolved on every call before the module builds the counter.
   */
  override fun get(): UnreadChannelMessagesCounter = providesUnreadChannelMessagesCounter(module, channelDataStoreProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, channelDataStoreProvider: Provider<ChannelDataStore>): TridentRepositoryModule_ProvidesUnreadChannelMessagesCounterFactory = TridentRepositoryModule_ProvidesUnreadChannelMessagesCounterFactory(module, channelDataStoreProvider)

    // Static delegation for callers holding an already-resolved channel data store.
    @JvmStatic
    fun providesUnreadChannelMessagesCounter(module: TridentRepositoryModule, channelDataStore: ChannelDataStore): UnreadChannelMessagesCounter = module.providesUnreadChannelMessagesCounter(channelDataStore)
  }
}
