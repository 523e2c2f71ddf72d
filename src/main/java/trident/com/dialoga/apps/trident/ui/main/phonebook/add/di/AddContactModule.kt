package trident.com.dialoga.apps.trident.ui.main.phonebook.add.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.data.remote.SocketRemoteAddContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.RemoteAddContactAPI

@Module
@InstallIn(SingletonComponent::class)
class AddContactModule {

    /**
     * Has no scope annotation, so each injection builds a new SocketRemoteAddContactAPI around the
     * ConnectionProtocol the graph supplies.
     */
    @Provides
    fun providesRemoteAddContactAPI(
        connectionProtocol: ConnectionProtocol
    ): RemoteAddContactAPI {
        return SocketRemoteAddContactAPI(connectionProtocol)
    }

}
