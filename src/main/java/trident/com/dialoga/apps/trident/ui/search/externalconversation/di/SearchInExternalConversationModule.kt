/*
 * Hilt module, installed in the singleton component, that wires the external-conversation search.
 * It first builds one MoshiSearchExternalConvDecoder from the app's Moshi. It then builds one
 * MezuSearchInExternalConversationAPI from the connection protocol, that decoder and the logger.
 * Callers get the API only through the SearchInExternalConversationAPI interface.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MezuSearchInExternalConversationAPI
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MoshiSearchExternalConvDecoder
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationAPI

@Module
@InstallIn(SingletonComponent::class)
class SearchInExternalConversationModule {
    @Provides
    @Singleton
    fun providesMoshiSearchExternalConvDecoder(moshi: Moshi): MoshiSearchExternalConvDecoder {
        return MoshiSearchExternalConvDecoder(moshi)
    }

    /**
     * Because the decoder is a parameter here, Dagger resolves the decoder provider above before
     * this one runs. Both results are singletons, so the API always holds the same decoder
     * instance.
     */
    @Provides
    @Singleton
    fun providesSearchInExternalConversationAPI(
        connectionProtocol: ConnectionProtocol,
        moshiSearchExternalConvDecoder: MoshiSearchExternalConvDecoder,
        loggerApi: LoggerApi
    ): SearchInExternalConversationAPI {
        return MezuSearchInExternalConversationAPI(
            connectionProtocol,
            moshiSearchExternalConvDecoder,
            loggerApi
        )
    }
}
