package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.IncomingChannelMessagesListener
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesIncomingChannelMessagesListenerFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // The counter passed in goes straight to the listener; nothing here copies it. Each call
    // returns a new listener around that same counter.
    @JvmStatic
    public fun provideIncomingChannelMessagesListener(module: TridentRepositoryModule,
        counter: UnreadChannelMessagesCounter): IncomingChannelMessagesListener =
        IncomingChannelMessagesListener(counter)
  }
}
