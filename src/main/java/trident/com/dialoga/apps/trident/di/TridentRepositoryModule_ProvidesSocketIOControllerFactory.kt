package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketIOControllerFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSocketIOController(
      module: TridentRepositoryModule,
      socketFactory: SocketIOFactory,
      widgetNotesHandler: WidgetNotesHandler,
      getGroupChannelEventHandler: GetGroupChannelEventHandler,
      socketConnectionState: SocketConnectionStateStore,
      mezuLoadCallFunnelEventHandler: MezuLoadCallFunnelEventHandler,
      groupMemberStatusDataSource: GroupMemberStatusDataSource,
      loggerApi: LoggerApi
    ): SocketIOController {
      val controller = SocketIOController(socketFactory, socketConnectionState, loggerApi)
      // Each string is an event name the controller dispatches on, mapped to a method reference on
      // the matching handler. A misspelt name is only a different key, so it is never rejected.
      controller.registerEventHandler("notes", widgetNotesHandler::handleNotes)
      controller.registerEventHandler("getGroupChannel", getGroupChannelEventHandler::handle)
      controller.registerEventHandler("getCallFunnelInfo", mezuLoadCallFunnelEventHandler::handle)
      // groupMemberStatusDataSource is cleared on connect, connect_error and disconnect. Member
      // statuses from one session therefore never survive a reconnect or a failed attempt.
      controller.setOnConnectListener { groupMemberStatusDataSource.clear() }
      controller.registerEventHandler("connect_error") { groupMemberStatusDataSource.clear() }
      controller.registerEventHandler("disconnect") { groupMemberStatusDataSource.clear() }
      return controller
    }
  }
}
