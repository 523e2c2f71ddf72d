/*
 * Builds the SocketIOController by handing the module a SocketIOFactory, a WidgetNotesHandler, a
 * GetGroupChannelEventHandler, the SocketConnectionStateStore, a MezuLoadCallFunnelEventHandler, a
 * GroupMemberStatusDataSource and a LoggerApi. create captures the module and seven providers, and
 * get() resolves them in that order and forwards them to
 * TridentRepositoryModule.providesSocketIOController. SocketMezuPresenceController takes this
 * controller as an input, so the dependency runs one way. Making this binding depend on the
 * presence controller would form a cycle that Dagger rejects unless a Provider or Lazy breaks it.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.comms.sockets.getgroupchannel.GetGroupChannelEventHandler
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOFactory
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.WidgetNotesHandler

/**
 * Under the Singleton scope, the presence controller receives the same controller instance as
 * every other consumer in the graph.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketIOControllerFactory(
  private val module: TridentRepositoryModule,
  private val socketFactoryProvider: Provider<SocketIOFactory>,
  private val widgetNotesHandlerProvider: Provider<WidgetNotesHandler>,
  private val getGroupChannelEventHandlerProvider: Provider<GetGroupChannelEventHandler>,
  private val socketConnectionStateProvider: Provider<SocketConnectionStateStore>,
  private val mezuLoadCallFunnelEventHandlerProvider: Provider<MezuLoadCallFunnelEventHandler>,
  private val groupMemberStatusDataSourceProvider: Provider<GroupMemberStatusDataSource>,
  private val loggerApiProvider: Provider<LoggerApi>
) : Factory<SocketIOController> {
  /**
   * Each call resolves all seven providers left to right, and an exception in any one prevents the
   * controller from being built.
   */
  override fun get(): SocketIOController = providesSocketIOController(module, socketFactoryProvider.get(), widgetNotesHandlerProvider.get(), getGroupChannelEventHandlerProvider.get(), socketConnectionStateProvider.get(), mezuLoadCallFunnelEventHandlerProvider.get(), groupMemberStatusDataSourceProvider.get(), loggerApiProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, socketFactoryProvider: Provider<SocketIOFactory>, widgetNotesHandlerProvider: Provider<WidgetNotesHandler>, getGroupChannelEventHandlerProvider: Provider<GetGroupChannelEventHandler>, socketConnectionStateProvider: Provider<SocketConnectionStateStore>, mezuLoadCallFunnelEventHandlerProvider: Provider<MezuLoadCallFunnelEventHandler>, groupMemberStatusDataSourceProvider: Provider<GroupMemberStatusDataSource>, loggerApiProvider: Provider<LoggerApi>): TridentRepositoryModule_ProvidesSocketIOControllerFactory = TridentRepositoryModule_ProvidesSocketIOControllerFactory(module, socketFactoryProvider, widgetNotesHandlerProvider, getGroupChannelEventHandlerProvider, socketConnectionStateProvider, mezuLoadCallFunnelEventHandlerProvider, groupMemberStatusDataSourceProvider, loggerApiProvider)

    // The parameter order mirrors the module method. All seven types are distinct, so a reordering
    // mistake fails to compile rather than miswiring.
    @JvmStatic
    fun providesSocketIOController(module: TridentRepositoryModule, socketFactory: SocketIOFactory, widgetNotesHandler: WidgetNotesHandler, getGroupChannelEventHandler: GetGroupChannelEventHandler, socketConnectionState: SocketConnectionStateStore, mezuLoadCallFunnelEventHandler: MezuLoadCallFunnelEventHandler, groupMemberStatusDataSource: GroupMemberStatusDataSource, loggerApi: LoggerApi): SocketIOController = module.providesSocketIOController(socketFactory, widgetNotesHandler, getGroupChannelEventHandler, socketConnectionState, mezuLoadCallFunnelEventHandler, groupMemberStatusDataSource, loggerApi)
  }
}
