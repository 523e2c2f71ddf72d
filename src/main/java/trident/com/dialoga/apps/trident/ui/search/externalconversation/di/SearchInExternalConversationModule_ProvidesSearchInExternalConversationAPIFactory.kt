/*
 * Dagger factory metadata for the search API provider, marked with the Singleton scope; the
 * companion function forwards the three dependencies to the module method.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MezuSearchInExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MoshiSearchExternalConvDecoder

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class SearchInExternalConversationModule_ProvidesSearchInExternalConversationAPIFactory : Factory<Any> {
  /**
   * get() always throws NullPointerException, so this factory cannot supply an instance on its
   * own.
   */
  override fun `get`(): Any = throw NullPointerException()

  public companion object {
    // Forwards connectionProtocol, the decoder and logger, in that order, to the module's
    // providesSearchInExternalConversationAPI.
    @JvmStatic
    public fun provideSearchInExternalConversationAPI(instance: SearchInExternalConversationModule,
        connectionProtocol: ConnectionProtocol,
        moshiSearchExternalConvDecoder: MoshiSearchExternalConvDecoder,
        logger: LoggerApi): MezuSearchInExternalConversationAPI =
        instance.providesSearchInExternalConversationAPI(connectionProtocol,
        moshiSearchExternalConvDecoder, logger)
  }
}
