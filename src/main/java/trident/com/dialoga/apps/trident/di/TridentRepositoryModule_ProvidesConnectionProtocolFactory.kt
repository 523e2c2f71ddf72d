package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesConnectionProtocolFactory(
  private val module: TridentRepositoryModule,
  private val socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>,
  private val socketConnectionStateProvider: Provider<SocketConnectionStateStore>
) : Factory<ConnectionProtocol> {
  override fun get(): ConnectionProtocol = providesConnectionProtocol(module, socketMezuPresenceControllerProvider.get(), socketConnectionStateProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>, socketConnectionStateProvider: Provider<SocketConnectionStateStore>): TridentRepositoryModule_ProvidesConnectionProtocolFactory = TridentRepositoryModule_ProvidesConnectionProtocolFactory(module, socketMezuPresenceControllerProvider, socketConnectionStateProvider)

    @JvmStatic
    fun providesConnectionProtocol(module: TridentRepositoryModule, socketMezuPresenceController: SocketMezuPresenceController, socketConnectionState: SocketConnectionStateStore): ConnectionProtocol = module.providesConnectionProtocol(socketMezuPresenceController, socketConnectionState)
  }
}
