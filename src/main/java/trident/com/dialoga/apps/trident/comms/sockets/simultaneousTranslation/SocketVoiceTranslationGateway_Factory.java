/*
 * Supplies SocketVoiceTranslationGateway instances to Dagger from two providers, a
 * SocketIOController and a LoggerApi. create stores both providers. Each get resolves the
 * controller and then the logger, and passes them to newInstance. Nothing is cached, so every get
 * returns a new gateway.
 */
package trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.socketcontroller.SocketIOController;
import trident.com.dialoga.apps.trident.logger.LoggerApi;

@ScopeMetadata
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
public final class SocketVoiceTranslationGateway_Factory implements Factory<SocketVoiceTranslationGateway> {
  // Both providers stay unresolved until get runs, so the controller and logger are looked up anew
  // for each gateway that is built.
  private final Provider<SocketIOController> socketControllerProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private SocketVoiceTranslationGateway_Factory(Provider<SocketIOController> socketControllerProvider, Provider<LoggerApi> loggerApiProvider) {
    this.socketControllerProvider = socketControllerProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SocketVoiceTranslationGateway get() {
    // Left-to-right evaluation means the controller is fetched before the logger. If either
    // provider throws, no gateway is produced.
    return newInstance(socketControllerProvider.get(), loggerApiProvider.get());
  }

  public static SocketVoiceTranslationGateway_Factory create(Provider<SocketIOController> socketControllerProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SocketVoiceTranslationGateway_Factory(socketControllerProvider, loggerApiProvider);
  }

  // Static so that a gateway can be built from a controller and logger the caller already holds;
  // get delegates here with values resolved in the same order.
  public static SocketVoiceTranslationGateway newInstance(SocketIOController socketController, LoggerApi loggerApi) {
    return new SocketVoiceTranslationGateway(socketController, loggerApi);
  }
}
