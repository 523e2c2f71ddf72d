/*
 * Dagger factory for the language API binding: it pulls a ConnectionProtocol from its provider and
 * hands it to the module's provider method, with no caching of its own.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.api.ExternalConversationLanguageAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesExternalConversationLanguageAPIFactory(
  private val module: ExternalConversationModule,
  private val protocolProvider: Provider<ConnectionProtocol>
) : Factory<ExternalConversationLanguageAPI> {
  /**
   * Each call runs protocolProvider.get() again, so every get() asks the module for a fresh API
   * object.
   */
  override fun get(): ExternalConversationLanguageAPI = providesExternalConversationLanguageAPI(module, protocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ExternalConversationModule, protocolProvider: Provider<ConnectionProtocol>): ExternalConversationModule_ProvidesExternalConversationLanguageAPIFactory = ExternalConversationModule_ProvidesExternalConversationLanguageAPIFactory(module, protocolProvider)

    @JvmStatic
    fun providesExternalConversationLanguageAPI(module: ExternalConversationModule, protocol: ConnectionProtocol): ExternalConversationLanguageAPI = module.providesExternalConversationLanguageAPI(protocol)
  }
}
