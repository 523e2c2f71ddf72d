/*
 * Produces the TextActionsAPI by calling TextActionsModule's instance method with a connection
 * protocol, a response decoder and a logger, each taken from its own provider. get fetches all
 * three on each call and delegates to the static method, which rejects a null result. The module
 * instance is fixed at creation and shared by every call. Any caching comes from the Singleton
 * scope the component applies around this factory, not from the factory itself.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu.MoshiLLMResponseDecoder;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.domain.api.TextActionsAPI;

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
public final class TextActionsModule_ProvidesTextActionsAPIFactory implements Factory<TextActionsAPI> {
  // Receiver for the instance provides method; the same module object serves every get.
  private final TextActionsModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private final Provider<MoshiLLMResponseDecoder> decoderProvider;

  private final Provider<LoggerApi> loggerProvider;

  // Only stores its arguments; no provider is called before get.
  private TextActionsModule_ProvidesTextActionsAPIFactory(TextActionsModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiLLMResponseDecoder> decoderProvider, Provider<LoggerApi> loggerProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.decoderProvider = decoderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TextActionsAPI get() {
    // Arguments are pulled in the order protocol, decoder, logger; a provider that throws stops
    // the call before the module method runs.
    return providesTextActionsAPI(module, connectionProtocolProvider.get(), decoderProvider.get(), loggerProvider.get());
  }

  public static TextActionsModule_ProvidesTextActionsAPIFactory create(TextActionsModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiLLMResponseDecoder> decoderProvider, Provider<LoggerApi> loggerProvider) {
    return new TextActionsModule_ProvidesTextActionsAPIFactory(module, connectionProtocolProvider, decoderProvider, loggerProvider);
  }

  // Callable without providers when all three dependencies are already built.
  public static TextActionsAPI providesTextActionsAPI(TextActionsModule instance, ConnectionProtocol connectionProtocol, MoshiLLMResponseDecoder decoder, LoggerApi logger) {
    // A null result from the module method throws here instead of reaching the component.
    return Preconditions.checkNotNullFromProvides(instance.providesTextActionsAPI(connectionProtocol, decoder, logger));
  }
}
