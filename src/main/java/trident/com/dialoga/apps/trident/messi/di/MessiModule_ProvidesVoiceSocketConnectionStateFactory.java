/*
 * Supplies the SocketConnectionStateStore bound under the MessiSocketConnectionStateStore
 * qualifier by calling MessiModule.providesVoiceSocketConnectionState with the application Context
 * and a logger. get resolves both Providers on each call, the context first, and a null module
 * result throws NullPointerException. The Singleton scope metadata describes the binding, but this
 * class holds no instance between calls.
 */
package trident.com.dialoga.apps.trident.messi.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketConnectionStateStore;
import trident.com.dialoga.apps.trident.logger.LoggerApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"trident.com.dialoga.apps.trident.messi.di.MessiSocketConnectionStateStore", "dagger.hilt.android.qualifiers.ApplicationContext"})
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
public final class MessiModule_ProvidesVoiceSocketConnectionStateFactory implements Factory<SocketConnectionStateStore> {
  // Module that builds the store from the context and logger.
  private final MessiModule module;

  // Application-scoped Context, per the ApplicationContext qualifier recorded with this binding.
  private final Provider<Context> contextProvider;

  // Logger passed to the store along with the context.
  private final Provider<LoggerApi> loggerApiProvider;

  private MessiModule_ProvidesVoiceSocketConnectionStateFactory(MessiModule module, Provider<Context> contextProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  // Context is resolved before the logger; a failure in either means no store is built.
  @Override
  public SocketConnectionStateStore get() {
    return providesVoiceSocketConnectionState(module, contextProvider.get(), loggerApiProvider.get());
  }

  public static MessiModule_ProvidesVoiceSocketConnectionStateFactory create(MessiModule module, Provider<Context> contextProvider, Provider<LoggerApi> loggerApiProvider) {
    return new MessiModule_ProvidesVoiceSocketConnectionStateFactory(module, contextProvider, loggerApiProvider);
  }

  // The store built here is the qualified one that
  // MessiModule_ProvidesSocketIOVoiceControllerFactory expects; a null return fails with
  // NullPointerException.
  public static SocketConnectionStateStore providesVoiceSocketConnectionState(MessiModule instance, Context context, LoggerApi loggerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesVoiceSocketConnectionState(context, loggerApi));
  }
}
