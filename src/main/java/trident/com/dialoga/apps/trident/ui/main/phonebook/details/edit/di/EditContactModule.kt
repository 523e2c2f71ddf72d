package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote.SocketRemoteUpdateContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.OnEditedContactObserver
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteUpdateContactAPI

/**
 * Installed in the singleton component: the main screen and the edit flow share the observer. The
 * API provider has no scope annotation, so each injection builds a new SocketRemoteUpdateContactAPI.
 */
@InstallIn(SingletonComponent::class)
@Module
class EditContactModule {
    @Provides
    fun providesRemoteUpdateContactAPI(
            connectionProtocol: ConnectionProtocol
    ): RemoteUpdateContactAPI {
        return SocketRemoteUpdateContactAPI(connectionProtocol)
    }

    @Provides
    @Singleton
    fun providesOnEditedContactObserver(tridentScope: TridentScope): OnEditedContactObserver =
        OnEditedContactObserver(tridentScope)
}
