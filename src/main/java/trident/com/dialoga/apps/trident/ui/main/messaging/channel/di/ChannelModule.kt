package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.data.remote.MezuMarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI

/**
 * Dagger module for channel bindings: marking channels and groups as read goes over Mezu.
 */
@Module
@InstallIn(SingletonComponent::class)
class ChannelModule {

    @Provides
    fun providesMarkAsReadChannelAPI(connectionProtocol: ConnectionProtocol): MarkAsReadChannelAPI =
        MezuMarkAsReadChannelAPI(connectionProtocol)
}
