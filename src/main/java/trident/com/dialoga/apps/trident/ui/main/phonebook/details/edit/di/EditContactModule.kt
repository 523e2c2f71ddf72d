package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote.SocketRemoteUpdateContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteUpdateContactAPI

/**
 * Bindings live in ViewModelComponent. The provider has no scope annotation, so each injection
 * builds a new SocketRemoteUpdateContactAPI.
 */
@InstallIn(ViewModelComponent::class)
@Module
class EditContactModule {
    @Provides
    fun providesRemoteUpdateContactAPI(
            connectionProtocol: ConnectionProtocol
    ): RemoteUpdateContactAPI {
        return SocketRemoteUpdateContactAPI(connectionProtocol)
    }
}
