/*
 * Dagger factory for TranslationLanguageAPI. It reads ConnectionProtocol from its provider at each
 * get() and passes it to ChatModule, yielding a new API per call.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.TranslationLanguageAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesTranslationLanguageAPIFactory(
  private val module: ChatModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<TranslationLanguageAPI> {
  override fun get(): TranslationLanguageAPI = providesTranslationLanguageAPI(module, connectionProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChatModule, connectionProtocolProvider: Provider<ConnectionProtocol>): ChatModule_ProvidesTranslationLanguageAPIFactory = ChatModule_ProvidesTranslationLanguageAPIFactory(module, connectionProtocolProvider)

    // Static path for callers that already hold a ConnectionProtocol; it skips the provider and
    // calls the module directly.
    @JvmStatic
    fun providesTranslationLanguageAPI(module: ChatModule, connectionProtocol: ConnectionProtocol): TranslationLanguageAPI = module.providesTranslationLanguageAPI(connectionProtocol)
  }
}
