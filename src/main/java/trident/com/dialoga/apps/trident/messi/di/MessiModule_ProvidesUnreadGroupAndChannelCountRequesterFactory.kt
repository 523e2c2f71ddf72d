package trident.com.dialoga.apps.trident.messi.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.requester.UnreadGroupAndChannelCountRequester
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessiModule_ProvidesUnreadGroupAndChannelCountRequesterFactory(
  private val module: MessiModule,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>
) : Factory<UnreadGroupAndChannelCountRequester> {
  override fun get(): UnreadGroupAndChannelCountRequester = providesUnreadGroupAndChannelCountRequester(module, userDataSourceProvider.get(), socketMezuPresenceControllerProvider.get())

  companion object {
    @JvmStatic
    fun create(module: MessiModule, userDataSourceProvider: Provider<UserDataSource>, socketMezuPresenceControllerProvider: Provider<SocketMezuPresenceController>): MessiModule_ProvidesUnreadGroupAndChannelCountRequesterFactory = MessiModule_ProvidesUnreadGroupAndChannelCountRequesterFactory(module, userDataSourceProvider, socketMezuPresenceControllerProvider)

    @JvmStatic
    fun providesUnreadGroupAndChannelCountRequester(module: MessiModule, userDataSource: UserDataSource, socketMezuPresenceController: SocketMezuPresenceController): UnreadGroupAndChannelCountRequester = module.providesUnreadGroupAndChannelCountRequester(userDataSource, socketMezuPresenceController)
  }
}
