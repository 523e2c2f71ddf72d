package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class TridentRepositoryModule_ProvidesMezuPresenceManagerFactory : Factory<Any> {
  // Always throws; the static provider function is used instead.
  override fun get(): Any = throw NullPointerException()

  public companion object {
    // The order differs between this signature and the constructor call. The controller comes
    // first here but is passed last to MezuPresenceManager, after the message creator and the user
    // data source.
    @JvmStatic
    public fun provideMezuPresenceManager(
      module: TridentRepositoryModule,
      controller: SocketMezuPresenceController,
      socketEventMessageCreator: SocketEventMessageCreator,
      userDataSource: UserDataSource,
    ): MezuPresenceManager = MezuPresenceManager(socketEventMessageCreator, userDataSource,
        controller)
  }
}
