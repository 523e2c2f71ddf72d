package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuGroupMessageRequester
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

/**
 * Dagger factory for the Mezu group message requester.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public class TridentRepositoryModule_ProvidesGroupMessageRequesterFactory : Factory<MezuGroupMessageRequester> {
  override fun `get`(): MezuGroupMessageRequester = throw NullPointerException()

  public companion object {
    // The parameter is named APIRequestIntervalStore, the same as its type. Inside this method
    // that name means the parameter value, which is passed as the second argument.
    @JvmStatic
    public fun provideGroupMessageRequester(
      module: TridentRepositoryModule,
      socketMezuPresenceController: SocketMezuPresenceController,
      APIRequestIntervalStore: APIRequestIntervalStore,
    ): MezuGroupMessageRequester =
        MezuGroupMessageRequester(socketMezuPresenceController, APIRequestIntervalStore)
  }
}
