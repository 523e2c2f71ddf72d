/*
 * Hilt module in the singleton component that binds three domain interfaces to concrete classes,
 * two of them built on the injected ConnectionProtocol. No provider carries a scope annotation, so
 * each injection creates a new instance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.comms.sockets.totalhistory.MezuTotalHistoryRecordRequester
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.data.remote.mezu.MezuCallDetailsAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api.CallDetailsAPI
import trident.com.dialoga.apps.trident.ui.main.history.list.domain.services.TotalHistoryRecordRequester
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper
import trident.com.dialoga.apps.trident.ui.main.history.list.view.DefaultCallLogToViewHolderDataMapper

@Module
@InstallIn(SingletonComponent::class)
class CallDetailsModule {

    /**
     * Both call detail use cases send their requests through this binding, which wraps whatever
     * ConnectionProtocol the graph supplies.
     */
    @Provides
    fun providesCallDetailsAPI(connectionProtocol: ConnectionProtocol): CallDetailsAPI = MezuCallDetailsAPI(connectionProtocol)

    /**
     * The mapper needs no dependencies, so it is built directly.
     */
    @Provides
    fun providesCallLogToViewHolderDataMapper(): CallLogToViewHolderDataMapper = DefaultCallLogToViewHolderDataMapper()

    /**
     * This binding belongs to the history list package but is declared here; dropping it leaves
     * the interface unbound unless another module provides it.
     */
    @Provides
    fun providesTotalHistoryRecordRequester(connectionProtocol: ConnectionProtocol): TotalHistoryRecordRequester =
        MezuTotalHistoryRecordRequester(connectionProtocol)
}
