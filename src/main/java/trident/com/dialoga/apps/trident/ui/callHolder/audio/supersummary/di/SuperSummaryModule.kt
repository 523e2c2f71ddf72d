/*
 * Supplies the summary API to the singleton Hilt graph. A decoder is built from the shared Moshi
 * instance. It is then passed, with the connection protocol and logger, into MezuSuperSummaryAPI,
 * which callers see only as SuperSummaryAPI.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.di

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu.MezuSuperSummaryAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu.MoshiSuperSummaryResponseDecoder
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryAPI

@Module
@InstallIn(SingletonComponent::class)
class SuperSummaryModule {

    @Provides
    fun providesMoshiSuperSummaryResponseDecoder(moshi: Moshi): MoshiSuperSummaryResponseDecoder =
        MoshiSuperSummaryResponseDecoder(moshi)

    /**
     * Neither provider carries a scope annotation, so Dagger builds a new decoder and API object
     * for each injection.
     */
    @Provides
    fun providesSuperSummaryAPI(
        connectionProtocol: ConnectionProtocol,
        responseDecoder: MoshiSuperSummaryResponseDecoder,
        loggerApi: LoggerApi,
    ): SuperSummaryAPI = MezuSuperSummaryAPI(connectionProtocol, responseDecoder, loggerApi)
}
