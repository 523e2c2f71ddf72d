/*
 * Provides the SocketConnectionStateStore from an application Context, a LoggerApi and an
 * APIRequestIntervalStore, delegating construction to
 * TridentRepositoryModule.providesSocketConnectionState. The binding is declared by its store
 * type, so consumers see only SocketConnectionStateStore whatever the module assembles. The
 * SocketIOController and SocketMezuPresenceController factories in this package both request it by
 * that type.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore

import android.content.Context


import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.MessageRequestIntervalStoreSocketConnectionStateDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionState
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateBroadcastDecorator
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateLogDecorator
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * The Singleton scope matters here because both socket controllers depend on this store. The
 * graph's scoping, not this class, is what gives them one shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketConnectionStateFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val apiRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>
) : Factory<SocketConnectionStateStore> {
  /**
   * The resolution order is Context, then LoggerApi, then APIRequestIntervalStore, matching the
   * module method's parameters. A throwing provider prevents the store from being built.
   */
  override fun get(): SocketConnectionStateStore = providesSocketConnectionState(module, contextProvider.get(), loggerApiProvider.get(), apiRequestIntervalStoreProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, loggerApiProvider: Provider<LoggerApi>, apiRequestIntervalStoreProvider: Provider<APIRequestIntervalStore>): TridentRepositoryModule_ProvidesSocketConnectionStateFactory = TridentRepositoryModule_ProvidesSocketConnectionStateFactory(module, contextProvider, loggerApiProvider, apiRequestIntervalStoreProvider)

    @JvmStatic
    fun providesSocketConnectionState(module: TridentRepositoryModule, context: Context, loggerApi: LoggerApi, apiRequestIntervalStore: APIRequestIntervalStore): SocketConnectionStateStore = module.providesSocketConnectionState(context, loggerApi, apiRequestIntervalStore)
  }
}
