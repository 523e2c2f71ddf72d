/*
 * Hilt bindings for the add-contact feature, installed in the app-wide singleton component. The
 * remote API binding has no scope, so each injection point gets its own SocketRemoteAddContactAPI
 * around the injected ConnectionProtocol. The observer is scoped as a singleton, so senders and
 * receivers share one channel.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.data.remote.SocketRemoteAddContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.OnAddedContactObserver
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.RemoteAddContactAPI

@Module
@InstallIn(SingletonComponent::class)
class AddContactModule {

    @Provides
    fun providesRemoteAddContactAPI(
        connectionProtocol: ConnectionProtocol
    ): RemoteAddContactAPI {
        return SocketRemoteAddContactAPI(connectionProtocol)
    }

    /**
     * One observer for the whole app: the add-contact flow sends its events and the main screen
     * receives them through the same channel.
     */
    @Provides
    @Singleton
    fun providesOnAddedContactObserver(tridentScope: TridentScope): OnAddedContactObserver =
        OnAddedContactObserver(tridentScope)
}
