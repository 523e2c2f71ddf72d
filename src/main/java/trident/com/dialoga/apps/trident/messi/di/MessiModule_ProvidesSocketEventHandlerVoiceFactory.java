/*
 * Supplies SocketEventHandlerVoice from MessiModule.providesSocketEventHandlerVoice, given a
 * LoggerApi. get resolves the logger on each call and passes it, with the stored module, to the
 * static helper, which rejects a null result. The scope metadata marks the binding as Singleton,
 * but this class does not cache, so any single-instance behaviour comes from whatever holds the
 * factory.
 */
package trident.com.dialoga.apps.trident.messi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.messi.infrastructure.sockets.SocketEventHandlerVoice;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class MessiModule_ProvidesSocketEventHandlerVoiceFactory implements Factory<SocketEventHandlerVoice> {
  // Module instance whose provides method builds the handler.
  private final MessiModule module;

  // Logger dependency, resolved fresh from its Provider whenever get runs.
  private final Provider<LoggerApi> loggerApiProvider;

  private MessiModule_ProvidesSocketEventHandlerVoiceFactory(MessiModule module, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.loggerApiProvider = loggerApiProvider;
  }

  // Builds a new handler through the module on every call made to this object.
  @Override
  public SocketEventHandlerVoice get() {
    return providesSocketEventHandlerVoice(module, loggerApiProvider.get());
  }

  public static MessiModule_ProvidesSocketEventHandlerVoiceFactory create(MessiModule module, Provider<LoggerApi> loggerApiProvider) {
    return new MessiModule_ProvidesSocketEventHandlerVoiceFactory(module, loggerApiProvider);
  }

  // A null result from the module throws NullPointerException here.
  public static SocketEventHandlerVoice providesSocketEventHandlerVoice(MessiModule instance, LoggerApi loggerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocketEventHandlerVoice(loggerApi));
  }
}
