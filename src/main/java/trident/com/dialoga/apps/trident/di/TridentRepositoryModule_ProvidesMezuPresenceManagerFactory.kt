/*
 * Dagger factory building the MezuPresenceManager binding from a SocketMezuPresenceController, a
 * SocketEventMessageCreator and a UserDataSource through
 * TridentRepositoryModule.providesMezuPresenceManager. The three inputs are held as Providers and
 * resolved together each time get() runs.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

/**
 * Dagger reads the Singleton scope from this metadata, yet each get() here asks the module for a
 * new manager; caching one instance is left to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesMezuPresenceManagerFactory(
  private val module: TridentRepositoryModule,
  private val controllerProvider: Provider<SocketMezuPresenceController>,
  private val socketEventMessageCreatorProvider: Provider<SocketEventMessageCreator>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<MezuPresenceManager> {
  /**
   * Resolution order is controller, message creator, then user data source; an exception from any
   * of them reaches the caller before the module is called.
   */
  override fun get(): MezuPresenceManager = providesMezuPresenceManager(module, controllerProvider.get(), socketEventMessageCreatorProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, controllerProvider: Provider<SocketMezuPresenceController>, socketEventMessageCreatorProvider: Provider<SocketEventMessageCreator>, userDataSourceProvider: Provider<UserDataSource>): TridentRepositoryModule_ProvidesMezuPresenceManagerFactory = TridentRepositoryModule_ProvidesMezuPresenceManagerFactory(module, controllerProvider, socketEventMessageCreatorProvider, userDataSourceProvider)

    // Static form forwards three resolved objects to the module in its parameter order; their
    // types differ, so a swap would not compile.
    @JvmStatic
    fun providesMezuPresenceManager(module: TridentRepositoryModule, controller: SocketMezuPresenceController, socketEventMessageCreator: SocketEventMessageCreator, userDataSource: UserDataSource): MezuPresenceManager = module.providesMezuPresenceManager(controller, socketEventMessageCreator, userDataSource)
  }
}
