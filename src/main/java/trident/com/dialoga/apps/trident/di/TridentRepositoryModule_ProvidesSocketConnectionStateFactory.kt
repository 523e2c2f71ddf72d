package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessageRequestIntervalStoreSocketConnectionStateDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateBroadcastDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateLogDecorator
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.logger.LoggerApi

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketConnectionStateFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSocketConnectionState(
      module: TridentRepositoryModule,
      context: Context,
      loggerApi: LoggerApi,
      apiRequestIntervalStore: APIRequestIntervalStore
    ): SocketConnectionStateLogDecorator {
      // The wrapping goes inward from the returned log decorator, to the interval-store decorator,
      // to the broadcast decorator, to the plain state. Any reordering changes which layer wraps
      // which.
      val state = SocketConnectionState()
      // "mezu" is passed to both the broadcast and the log decorator. Change the two together so
      // both layers carry one label.
      val broadcastDecorator = SocketConnectionStateBroadcastDecorator("mezu", state, context)
      val intervalStoreDecorator = MessageRequestIntervalStoreSocketConnectionStateDecorator(broadcastDecorator,
          apiRequestIntervalStore)
      return SocketConnectionStateLogDecorator("mezu", intervalStoreDecorator, loggerApi)
    }
  }
}
