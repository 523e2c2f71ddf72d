/*
 * Builds WidgetMezuPresenceManager from four collaborators: a MezuPresenceManager, a
 * DownloadsManager, a UserDataSource and a SocketMezuPresenceController. They are taken from the
 * providers stored at construction and passed in that order to TridentRepositoryModule. The field
 * named connectionProtocolProvider carries the SocketMezuPresenceController, not a
 * ConnectionProtocol, so its name and type differ. Nothing is cached in this class, and the static
 * create and provides methods give the same wiring without an instance.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.comms.downloadmanager.DownloadsManager
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.domain.user.UserDataSource


/**
 * The Singleton scope shown here is metadata only; the class itself holds no built manager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesWidgetMezuPresenceManagerFactory(
  private val module: TridentRepositoryModule,
  private val mezuPresenceManagerProvider: Provider<MezuPresenceManager>,
  private val downloadsManagerProvider: Provider<DownloadsManager>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val connectionProtocolProvider: Provider<SocketMezuPresenceController>
) : Factory<WidgetMezuPresenceManager> {
  /**
   * Providers are resolved left to right: presence manager, downloads manager, user data source,
   * then the presence controller. An exception from any one stops the later ones and the module
   * call.
   */
  override fun get(): WidgetMezuPresenceManager = providesWidgetMezuPresenceManager(module, mezuPresenceManagerProvider.get(), downloadsManagerProvider.get(), userDataSourceProvider.get(), connectionProtocolProvider.get())

  companion object {
    // Static factory constructor; it only stores the module and the four providers and resolves
    // nothing yet.
    @JvmStatic
    fun create(module: TridentRepositoryModule, mezuPresenceManagerProvider: Provider<MezuPresenceManager>, downloadsManagerProvider: Provider<DownloadsManager>, userDataSourceProvider: Provider<UserDataSource>, connectionProtocolProvider: Provider<SocketMezuPresenceController>): TridentRepositoryModule_ProvidesWidgetMezuPresenceManagerFactory = TridentRepositoryModule_ProvidesWidgetMezuPresenceManagerFactory(module, mezuPresenceManagerProvider, downloadsManagerProvider, userDataSourceProvider, connectionProtocolProvider)

    // Static delegation whose fourth argument, named connectionProtocol, is the
    // SocketMezuPresenceController passed straight to the module.
    @JvmStatic
    fun providesWidgetMezuPresenceManager(module: TridentRepositoryModule, mezuPresenceManager: MezuPresenceManager, downloadsManager: DownloadsManager, userDataSource: UserDataSource, connectionProtocol: SocketMezuPresenceController): WidgetMezuPresenceManager = module.providesWidgetMezuPresenceManager(mezuPresenceManager, downloadsManager, userDataSource, connectionProtocol)
  }
}
