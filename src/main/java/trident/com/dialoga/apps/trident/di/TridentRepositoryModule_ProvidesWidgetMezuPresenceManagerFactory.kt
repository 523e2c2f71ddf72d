package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

/**
 * Supplies the widget presence manager, built from the general MezuPresenceManager.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesWidgetMezuPresenceManagerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The parameter named connectionProtocol is a SocketMezuPresenceController, not a
        // ConnectionProtocol. It is passed last, after the presence manager, downloads manager and
        // user data source.
        @JvmStatic
        public fun provideWidgetMezuPresenceManager(
            module: TridentRepositoryModule,
            mezuPresenceManager: MezuPresenceManager,
            downloadsManager: DownloadsManager,
            userDataSource: UserDataSource,
            connectionProtocol: SocketMezuPresenceController,
        ): WidgetMezuPresenceManager = WidgetMezuPresenceManager(mezuPresenceManager,
                downloadsManager, userDataSource, connectionProtocol)
    }
}
