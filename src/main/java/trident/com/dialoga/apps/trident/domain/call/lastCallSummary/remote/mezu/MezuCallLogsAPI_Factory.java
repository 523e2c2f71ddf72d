/*
 * Constructs MezuCallLogsAPI from a ConnectionProtocol, a Moshi instance and a LoggerApi. create
 * wraps three providers in a factory whose get resolves all three and forwards them to
 * newInstance. newInstance can also be called directly when the dependencies are already at hand.
 * Every get call builds a separate MezuCallLogsAPI.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuCallLogsAPI_Factory implements Factory<MezuCallLogsAPI> {
  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<Moshi> moshiProvider;
  private final Provider<LoggerApi> loggerApiProvider;

  /**
   * Private, so instances come only from create.
   */
  private MezuCallLogsAPI_Factory(Provider<ConnectionProtocol> connectionProtocolProvider, Provider<Moshi> moshiProvider, Provider<LoggerApi> loggerApiProvider) {
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiProvider = moshiProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public MezuCallLogsAPI get() {
    // Providers are queried in constructor parameter order: connection protocol, Moshi, logger.
    // Each get call queries all three again.
    return newInstance(connectionProtocolProvider.get(), moshiProvider.get(), loggerApiProvider.get());
  }

  public static MezuCallLogsAPI_Factory create(Provider<ConnectionProtocol> connectionProtocolProvider, Provider<Moshi> moshiProvider, Provider<LoggerApi> loggerApiProvider) {
    return new MezuCallLogsAPI_Factory(connectionProtocolProvider, moshiProvider, loggerApiProvider);
  }

  public static MezuCallLogsAPI newInstance(ConnectionProtocol connectionProtocol, Moshi moshi, LoggerApi loggerApi) {
    return new MezuCallLogsAPI(connectionProtocol, moshi, loggerApi);
  }
}
