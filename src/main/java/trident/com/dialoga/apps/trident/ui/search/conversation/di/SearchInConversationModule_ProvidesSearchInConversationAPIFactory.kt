/*
 * Factory for the search API binding. Its static helper builds the concrete Mezu-backed API from
 * the connection protocol, decoder and logger, in the same argument order as the module's
 * provider. It never uses the module instance argument. Unlike the module, it declares the
 * concrete type as its result rather than the SearchInConversationAPI interface.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MezuSearchInConversationAPI
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MoshiSearchConvDecoder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class SearchInConversationModule_ProvidesSearchInConversationAPIFactory : Factory<MezuSearchInConversationAPI> {
  override fun get(): MezuSearchInConversationAPI {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSearchInConversationAPI(
        instance: SearchInConversationModule, connectionProtocol: ConnectionProtocol,
        moshiSearchConvDecoder: MoshiSearchConvDecoder, loggerApi: LoggerApi): MezuSearchInConversationAPI {
      return MezuSearchInConversationAPI(connectionProtocol, moshiSearchConvDecoder, loggerApi)
    }
  }
}
