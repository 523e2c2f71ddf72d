/*
 * Hilt module, installed in the singleton component, that binds the conversation-search domain
 * interfaces to concrete implementations. The Moshi decoder is built first and then passed into
 * the search API together with the connection protocol and logger. The downloader only wraps the
 * injected HTTP client. None of the provider methods has a scope annotation, so Dagger calls them
 * again for each injection instead of caching one instance.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.ktor.client.HttpClient
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.ktor.KtorSynchronousDownloader
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MezuSearchInConversationAPI
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MoshiSearchConvDecoder
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SearchInConversationAPI
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SynchronousDownloader

@InstallIn(SingletonComponent::class)
@Module
class SearchInConversationModule {

    @Provides
    fun providesMoshiSearchConvDecoder(moshi: Moshi): MoshiSearchConvDecoder {
        return MoshiSearchConvDecoder(moshi)
    }

    @Provides
    fun providesSearchInConversationAPI(
        connectionProtocol: ConnectionProtocol,
        moshiSearchConvDecoder: MoshiSearchConvDecoder,
        loggerApi: LoggerApi
    ): SearchInConversationAPI {
        // The method's return type is the interface, so consumers depend only on
        // SearchInConversationAPI and never on the Mezu class.
        return MezuSearchInConversationAPI(connectionProtocol, moshiSearchConvDecoder, loggerApi)
    }

    @Provides
    fun providesSynchronousDownloader(httpClient: HttpClient): SynchronousDownloader {
        return KtorSynchronousDownloader(httpClient)
    }
}
