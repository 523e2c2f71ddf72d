package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuChannelMessageRequester
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesChannelMessageRequesterFactory :
    Factory<MezuChannelMessageRequester> {
  override fun get(): MezuChannelMessageRequester {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new requester on each call, with the presence controller first and the interval
     * store second. Requesters built separately receive whatever interval store the graph
     * supplies.
     */
    @JvmStatic
    fun providesChannelMessageRequester(instance: TridentRepositoryModule,
        socketMezuPresenceController: SocketMezuPresenceController,
        apiRequestIntervalStore: APIRequestIntervalStore): MezuChannelMessageRequester =
        MezuChannelMessageRequester(socketMezuPresenceController,
        apiRequestIntervalStore)
  }
}
