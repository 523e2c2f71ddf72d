/*
 * Dagger factory producing the IncomingChannelMessagesListener binding from an
 * UnreadChannelMessagesCounter, with
 * TridentRepositoryModule.providesIncomingChannelMessagesListener doing the construction. create()
 * stores the counter provider, and get() resolves it on demand.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.IncomingChannelMessagesListener
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesIncomingChannelMessagesListenerFactory(
  private val module: TridentRepositoryModule,
  private val counterProvider: Provider<UnreadChannelMessagesCounter>
) : Factory<IncomingChannelMessagesListener> {
  /**
   * Each call goes to the module again; if counterProvider.get() throws, the module is never
   * reached and the exception passes to the caller.
   */
  override fun get(): IncomingChannelMessagesListener = providesIncomingChannelMessagesListener(module, counterProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, counterProvider: Provider<UnreadChannelMessagesCounter>): TridentRepositoryModule_ProvidesIncomingChannelMessagesListenerFactory = TridentRepositoryModule_ProvidesIncomingChannelMessagesListenerFactory(module, counterProvider)

    // Static form lets Java callers call the module directly with a counter they have already
    // resolved, without a factory instance.
    @JvmStatic
    fun providesIncomingChannelMessagesListener(module: TridentRepositoryModule, counter: UnreadChannelMessagesCounter): IncomingChannelMessagesListener = module.providesIncomingChannelMessagesListener(counter)
  }
}
