/*
 * Dagger factory for ChatProtocolMessages. get() resolves the shortcuts mediator and the hardcoded
 * shortcuts policy and passes them through the static helper to the module method; create() only
 * stores the module and the two providers, so neither dependency is built before get().
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages
import trident.com.dialoga.apps.trident.domain.chatProtocol.HardcodedShortcutsPolicy
import trident.com.dialoga.apps.trident.domain.shortcuts.ShortcutsMediator

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesChatProtocolMessagesFactory(
  private val module: TridentRepositoryModule,
  private val shortcutsMediatorProvider: Provider<ShortcutsMediator>,
  private val hardcodedShortcutsPolicyProvider: Provider<HardcodedShortcutsPolicy>
) : Factory<ChatProtocolMessages> {
  /**
   * Each call yields a new ChatProtocolMessages, with the mediator read first and the policy
   * second, as the module method expects.
   */
  override fun get(): ChatProtocolMessages = providesChatProtocolMessages(module, shortcutsMediatorProvider.get(), hardcodedShortcutsPolicyProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, shortcutsMediatorProvider: Provider<ShortcutsMediator>, hardcodedShortcutsPolicyProvider: Provider<HardcodedShortcutsPolicy>): TridentRepositoryModule_ProvidesChatProtocolMessagesFactory = TridentRepositoryModule_ProvidesChatProtocolMessagesFactory(module, shortcutsMediatorProvider, hardcodedShortcutsPolicyProvider)

    @JvmStatic
    fun providesChatProtocolMessages(module: TridentRepositoryModule, shortcutsMediator: ShortcutsMediator, hardcodedShortcutsPolicy: HardcodedShortcutsPolicy): ChatProtocolMessages = module.providesChatProtocolMessages(shortcutsMediator, hardcodedShortcutsPolicy)
  }
}
