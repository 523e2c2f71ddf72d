package trident.com.dialoga.apps.trident.di

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.comms.sockets.SocketEventMessageCreator
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.WidgetConnectivityLifeCycle
import trident.com.dialoga.apps.trident.infrastructure.jsonConverter.JsonAdapterBuilder
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketMezuPresenceControllerFactory : Factory<Any?> {
  override fun get(): Any {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesSocketMezuPresenceController(
      module: TridentRepositoryModule,
      context: Context,
      socketEventMessageCreator: SocketEventMessageCreator,
      widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle,
      userDataSource: UserDataSource,
      tridentScope: TridentScope,
      preferenceUtils: PreferenceUtils,
      jsonAdapterBuilder: JsonAdapterBuilder,
      authTokenDataSource: AuthTokenDataSource,
      socketIOController: SocketIOController,
      loggerApi: LoggerApi,
      socketConnectionState: SocketConnectionStateStore
    ): SocketMezuPresenceController {
      // The dependencies pass straight through. In this call socketConnectionState comes before
      // loggerApi, the reverse of their order in the parameter list, so keep the call in the
      // constructor's order.
      return SocketMezuPresenceController(context, socketEventMessageCreator,
          widgetConnectivityLifeCycle, userDataSource, tridentScope, preferenceUtils,
          jsonAdapterBuilder, authTokenDataSource, socketIOController, socketConnectionState,
          loggerApi)
    }
  }
}
