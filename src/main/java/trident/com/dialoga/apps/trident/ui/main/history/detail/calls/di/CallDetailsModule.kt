package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.data.remote.mezu.MezuCallDetailsAPI
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api.CallDetailsAPI

@Module
@InstallIn(SingletonComponent::class)
class CallDetailsModule {

    @Provides
    fun providesCallDetailsAPI(connectionProtocol: ConnectionProtocol): CallDetailsAPI = MezuCallDetailsAPI(connectionProtocol)
}
