/*
 * Supplies a GroupMessageRequester from a socket presence controller and an API request interval
 * store. Both are resolved through providers and passed to the repository module in that order.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.requester.GroupMessageRequester

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.requester.MezuGroupMessageRequester
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore


/**
 * The interval store provider field keeps its capitalised name APIRequestIntervalStoreProvider,
 * and get() and create() refer to it under that exact name.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesGroupMessageRequesterFactory(
  private val module: TridentRepositoryModule,
  private val socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>,
  private val APIRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>
) : Factory<GroupMessageRequester> {
  /**
   * Providers are read only when a requester is asked for, never in the constructor. Each call
   * makes a fresh module call, since no instance is stored.
   */
  override fun get(): GroupMessageRequester = providesGroupMessageRequester(module, socketMezuPresenceControllerProvider.get(), APIRequestIntervalStoreProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>, APIRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>): TridentRepositoryModule_ProvidesGroupMessageRequesterFactory = TridentRepositoryModule_ProvidesGroupMessageRequesterFactory(module, socketMezuPresenceControllerProvider, APIRequestIntervalStoreProvider)

    // In this static method the parameter named APIRequestIntervalStore shares its name with its
    // type, but it is only a value passed through to the module.
    @JvmStatic
    fun providesGroupMessageRequester(module: TridentRepositoryModule, socketMezuPresenceController: SocketMezuPresenceController, APIRequestIntervalStore: APIRequestIntervalStore): GroupMessageRequester = module.providesGroupMessageRequester(socketMezuPresenceController, APIRequestIntervalStore)
  }
}
