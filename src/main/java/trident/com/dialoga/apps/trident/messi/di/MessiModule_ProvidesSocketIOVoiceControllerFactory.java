/*
 * Supplies SocketIOVoiceController by calling MessiModule.providesSocketIOVoiceController with
 * user data, auth tokens, a socket connection state store and a logger. get resolves the four
 * Providers in that order on each call and passes them, with the module, to the static helper,
 * which throws NullPointerException on a null result. The scope metadata marks the binding
 * Singleton, yet nothing is cached in this class itself. The recorded qualifier ties the state
 * store to the one bound under MessiSocketConnectionStateStore, which
 * MessiModule_ProvidesVoiceSocketConnectionStateFactory supplies.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOVoiceController;
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("trident.com.dialoga.apps.trident.messi.di.MessiSocketConnectionStateStore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MessiModule_ProvidesSocketIOVoiceControllerFactory implements Factory<SocketIOVoiceController> {
  // Module whose provides method wires the four dependencies into the controller.
  private final MessiModule module;

  // User data, the same type injected into the registration service and the log upload use case.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Auth token source, the same type the log upload use case receives.
  private final Provider<AuthTokenDataSource> authTokenDataSourceProvider;

  // Expected to yield the store bound under the MessiSocketConnectionStateStore qualifier, not
  // some other SocketConnectionStateStore binding.
  private final Provider<SocketConnectionStateStore> socketConnectionStateProvider;

  // Logger, resolved last among the four dependencies.
  private final Provider<LoggerApi> loggerApiProvider;

  // Private; create is the only way to build one, and the constructor only stores references.
  private MessiModule_ProvidesSocketIOVoiceControllerFactory(MessiModule module, Provider<UserDataSource> userDataSourceProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider, Provider<SocketConnectionStateStore> socketConnectionStateProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
    this.authTokenDataSourceProvider = authTokenDataSourceProvider;
    this.socketConnectionStateProvider = socketConnectionStateProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SocketIOVoiceController get() {
    // Resolves user data, auth token, state store and logger in that order; if one Provider
    // throws, the later ones are not asked and no controller is built.
    return providesSocketIOVoiceController(module, userDataSourceProvider.get(), authTokenDataSourceProvider.get(), socketConnectionStateProvider.get(), loggerApiProvider.get());
  }

  public static MessiModule_ProvidesSocketIOVoiceControllerFactory create(MessiModule module, Provider<UserDataSource> userDataSourceProvider, Provider<AuthTokenDataSource> authTokenDataSourceProvider, Provider<SocketConnectionStateStore> socketConnectionStateProvider, Provider<LoggerApi> loggerApiProvider) {
    return new MessiModule_ProvidesSocketIOVoiceControllerFactory(module, userDataSourceProvider, authTokenDataSourceProvider, socketConnectionStateProvider, loggerApiProvider);
  }

  // Parameters follow the same order as the Providers, and all five types differ, so the compiler
  // catches any swap.
  public static SocketIOVoiceController providesSocketIOVoiceController(MessiModule instance, UserDataSource userDataSource, AuthTokenDataSource authTokenDataSource, SocketConnectionStateStore socketConnectionState, LoggerApi loggerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocketIOVoiceController(userDataSource, authTokenDataSource, socketConnectionState, loggerApi));
  }
}
