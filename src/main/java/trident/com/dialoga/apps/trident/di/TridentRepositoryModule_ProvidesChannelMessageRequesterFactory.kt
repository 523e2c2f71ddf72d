/*
 * Dagger factory for ChannelMessageRequester. get() resolves the presence controller and the
 * request interval store, then calls the static helper, which forwards both to the module method;
 * create() only stores the module and the two providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.requester.ChannelMessageRequester


import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuChannelMessageRequester
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesChannelMessageRequesterFactory(
  private val module: TridentRepositoryModule,
  private val socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>,
  private val apiRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>
) : Factory<ChannelMessageRequester> {
  /**
   * Providers are read in declaration order, controller first, matching
   * MezuChannelMessageRequester's arguments. Each call builds a new requester.
   */
  override fun get(): ChannelMessageRequester = providesChannelMessageRequester(module, socketMezuPresenceControllerProvider.get(), apiRequestIntervalStoreProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>, apiRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>): TridentRepositoryModule_ProvidesChannelMessageRequesterFactory = TridentRepositoryModule_ProvidesChannelMessageRequesterFactory(module, socketMezuPresenceControllerProvider, apiRequestIntervalStoreProvider)

    // The helper can build a requester straight from plain values, bypassing the providers; it
    // still goes through the module method, so construction stays in one place.
    @JvmStatic
    fun providesChannelMessageRequester(module: TridentRepositoryModule, socketMezuPresenceController: SocketMezuPresenceController, apiRequestIntervalStore: APIRequestIntervalStore): ChannelMessageRequester = module.providesChannelMessageRequester(socketMezuPresenceController, apiRequestIntervalStore)
  }
}
