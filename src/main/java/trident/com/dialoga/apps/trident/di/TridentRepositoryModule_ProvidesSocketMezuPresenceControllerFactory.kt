/*
 * Builds the SocketMezuPresenceController, the top of the socket chain in this package, from
 * eleven inputs: an application Context, the SocketEventMessageCreator, a
 * WidgetConnectivityLifeCycle, the UserDataSource, the TridentScope, PreferenceUtils, a
 * JsonAdapterBuilder, the AuthTokenDataSource, the SocketIOController, a LoggerApi and the
 * SocketConnectionStateStore. Building it pulls in the SocketIOController,
 * SocketConnectionStateStore, SocketEventMessageCreator and PreferenceUtils bindings from sibling
 * factories, so those are resolved first. create keeps the module and eleven providers. get()
 * resolves them in declaration order and calls
 * TridentRepositoryModule.providesSocketMezuPresenceController.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import android.content.Context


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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
class TridentRepositoryModule_ProvidesSocketMezuPresenceControllerFactory(
  private val module: TridentRepositoryModule,
  private val contextProvider: Provider<Context>,
  private val socketEventMessageCreatorProvider: Provider<SocketEventMessageCreator>,
  private val widgetConnectivityLifeCycleProvider: Provider<WidgetConnectivityLifeCycle>,
  private val userDataSourceProvider: Provider<UserDataSource>,
  private val tridentScopeProvider: Provider<TridentScope>,
  private val preferenceUtilsProvider: Provider<PreferenceUtils>,
  private val jsonAdapterBuilderProvider: Provider<JsonAdapterBuilder>,
  private val authTokenDataSourceProvider: Provider<AuthTokenDataSource>,
  private val socketIOControllerProvider: Provider<SocketIOController>,
  private val loggerApiProvider: Provider<LoggerApi>,
  private val socketConnectionStateProvider: Provider<SocketConnectionStateStore>
) : Factory<SocketMezuPresenceController> {
  /**
   * The resolution order is Context, event creator, widget lifecycle, user source, scope,
   * PreferenceUtils, JSON builder, auth token source, SocketIOController, logger, then state
   * store. The controller resolves before the store here, which also resolves the store through
   * the controller's own factory; with a Singleton store, the later lookup returns that same
   * instance.
   */
  override fun get(): SocketMezuPresenceController = providesSocketMezuPresenceController(module, contextProvider.get(), socketEventMessageCreatorProvider.get(), widgetConnectivityLifeCycleProvider.get(), userDataSourceProvider.get(), tridentScopeProvider.get(), preferenceUtilsProvider.get(), jsonAdapterBuilderProvider.get(), authTokenDataSourceProvider.get(), socketIOControllerProvider.get(), loggerApiProvider.get(), socketConnectionStateProvider.get())

  companion object {
    // create stores providers only and touches no dependency until get(). The graph can therefore
    // create this factory during setup without building the socket stack.
    @JvmStatic
    fun create(module: TridentRepositoryModule, contextProvider: Provider<Context>, socketEventMessageCreatorProvider: Provider<SocketEventMessageCreator>, widgetConnectivityLifeCycleProvider: Provider<WidgetConnectivityLifeCycle>, userDataSourceProvider: Provider<UserDataSource>, tridentScopeProvider: Provider<TridentScope>, preferenceUtilsProvider: Provider<PreferenceUtils>, jsonAdapterBuilderProvider: Provider<JsonAdapterBuilder>, authTokenDataSourceProvider: Provider<AuthTokenDataSource>, socketIOControllerProvider: Provider<SocketIOController>, loggerApiProvider: Provider<LoggerApi>, socketConnectionStateProvider: Provider<SocketConnectionStateStore>): TridentRepositoryModule_ProvidesSocketMezuPresenceControllerFactory = TridentRepositoryModule_ProvidesSocketMezuPresenceControllerFactory(module, contextProvider, socketEventMessageCreatorProvider, widgetConnectivityLifeCycleProvider, userDataSourceProvider, tridentScopeProvider, preferenceUtilsProvider, jsonAdapterBuilderProvider, authTokenDataSourceProvider, socketIOControllerProvider, loggerApiProvider, socketConnectionStateProvider)

    // The parameters must keep the module's order. Every one of the eleven types is distinct, so a
    // mismatch shows up as a compile error.
    @JvmStatic
    fun providesSocketMezuPresenceController(module: TridentRepositoryModule, context: Context, socketEventMessageCreator: SocketEventMessageCreator, widgetConnectivityLifeCycle: WidgetConnectivityLifeCycle, userDataSource: UserDataSource, tridentScope: TridentScope, preferenceUtils: PreferenceUtils, jsonAdapterBuilder: JsonAdapterBuilder, authTokenDataSource: AuthTokenDataSource, socketIOController: SocketIOController, loggerApi: LoggerApi, socketConnectionState: SocketConnectionStateStore): SocketMezuPresenceController = module.providesSocketMezuPresenceController(context, socketEventMessageCreator, widgetConnectivityLifeCycle, userDataSource, tridentScope, preferenceUtils, jsonAdapterBuilder, authTokenDataSource, socketIOController, loggerApi, socketConnectionState)
  }
}
