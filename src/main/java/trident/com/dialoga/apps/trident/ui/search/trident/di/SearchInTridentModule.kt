/*
 * Wires the search feature for Hilt. Each decoder is built from the Moshi that the graph provides.
 * Each API implementation combines the socket connection, its own decoder and the logger, and is
 * exposed under the domain service interface.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MezuSearchInThotAPI
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MezuSearchInTridentAPI
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchAllDecoder
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchThotDecoder
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInThotAPI
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInTridentAPI

/**
 * The search APIs over the socket, each with its Moshi decoder; unscoped, so each injection builds
 * a new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class SearchInTridentModule {

    /**
     * Every decoder injection builds a new decoder around whatever Moshi instance the graph
     * supplies.
     */
    @Provides
    fun providesMoshiSearchAllDecoder(moshi: Moshi) = MoshiSearchAllDecoder(moshi)

    @Provides
    fun providesMoshiSearchThotDecoder(moshi: Moshi) = MoshiSearchThotDecoder(moshi)

    /**
     * Binds the domain SearchInTridentAPI interface to the socket-based implementation, which
     * decodes with the search-all decoder; callers see only the interface.
     */
    @Provides
    fun providesSearchInTridentAPI(
        connectionProtocol: ConnectionProtocol,
        moshiSearchAllDecoder: MoshiSearchAllDecoder,
        loggerApi: LoggerApi,
    ): SearchInTridentAPI = MezuSearchInTridentAPI(connectionProtocol, moshiSearchAllDecoder, loggerApi)

    /**
     * Same pattern for thot search, paired with the thot decoder rather than the search-all one.
     */
    @Provides
    fun providesSearchInThotAPI(
        connectionProtocol: ConnectionProtocol,
        moshiSearchThotDecoder: MoshiSearchThotDecoder,
        loggerApi: LoggerApi,
    ): SearchInThotAPI = MezuSearchInThotAPI(connectionProtocol, moshiSearchThotDecoder, loggerApi)
}
