/*
 * Dagger factory for the MemberMessageProcessedListener binding. get() fetches the composite from
 * its provider and runs it through the module method, which returns it unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedComposite
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedListener

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMemberMessageProcessedListenerFactory(
  private val module: ChatModule,
  private val memberMessageProcessedCompositeProvider: Provider<MemberMessageProcessedComposite>
) : Factory<MemberMessageProcessedListener> {
  /**
   * When the provider passed in is the singleton composite binding, every call returns the same
   * composite.
   */
  override fun get(): MemberMessageProcessedListener = providesMemberMessageProcessedListener(module, memberMessageProcessedCompositeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChatModule, memberMessageProcessedCompositeProvider: Provider<MemberMessageProcessedComposite>): ChatModule_ProvidesMemberMessageProcessedListenerFactory = ChatModule_ProvidesMemberMessageProcessedListenerFactory(module, memberMessageProcessedCompositeProvider)

    // Static path for callers that already hold the composite; it passes the composite straight to
    // the module.
    @JvmStatic
    fun providesMemberMessageProcessedListener(module: ChatModule, memberMessageProcessedComposite: MemberMessageProcessedComposite): MemberMessageProcessedListener = module.providesMemberMessageProcessedListener(memberMessageProcessedComposite)
  }
}
