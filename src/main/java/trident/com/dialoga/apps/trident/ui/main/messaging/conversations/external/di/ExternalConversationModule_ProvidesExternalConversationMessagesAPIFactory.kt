/*
 * Dagger factory for the messages API binding: it takes a ConnectionProtocol from its provider and
 * passes it to the module's method, which wraps it in the Mezu implementation.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationMessagesAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesExternalConversationMessagesAPIFactory(
  private val module: ExternalConversationModule,
  private val protocolProvider: Provider<ConnectionProtocol>
) : Factory<ExternalConversationMessagesAPI> {
  /**
   * The binding is unscoped, so every get() fetches the protocol again and returns a new API
   * object rather than a cached one.
   */
  override fun get(): ExternalConversationMessagesAPI = providesExternalConversationMessagesAPI(module, protocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ExternalConversationModule, protocolProvider: Provider<ConnectionProtocol>): ExternalConversationModule_ProvidesExternalConversationMessagesAPIFactory = ExternalConversationModule_ProvidesExternalConversationMessagesAPIFactory(module, protocolProvider)

    @JvmStatic
    fun providesExternalConversationMessagesAPI(module: ExternalConversationModule, protocol: ConnectionProtocol): ExternalConversationMessagesAPI = module.providesExternalConversationMessagesAPI(protocol)
  }
}
