package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.chatProtocol.HardcodedShortcutsPolicy
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesChatProtocolMessagesFactory :
    Factory<ChatProtocolMessages> {
  override fun get(): ChatProtocolMessages {
    throw NullPointerException()
  }

  companion object {
    /**
     * A new ChatProtocolMessages is built on each call. The shortcuts mediator and hardcoded
     * shortcuts policy come from the graph and may be shared with other consumers.
     */
    @JvmStatic
    fun providesChatProtocolMessages(instance: TridentRepositoryModule,
        shortcutsMediator: ShortcutsMediator,
        hardcodedShortcutsPolicy: HardcodedShortcutsPolicy): ChatProtocolMessages =
        ChatProtocolMessages(shortcutsMediator, hardcodedShortcutsPolicy)
  }
}
