/*
 * Dagger factory that builds a ThotReadAckHandler from four providers: a MoshiReadAckDecoder, an
 * ImMessageDataSource, a TridentScope and a LoggerApi. The constructor is private, so callers
 * obtain the factory through create and then call get. get pulls one value from each provider and
 * hands them to newInstance. newInstance can also be called directly when the dependencies are
 * already resolved.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu.MoshiReadAckDecoder;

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
public final class ThotReadAckHandler_Factory implements Factory<ThotReadAckHandler> {
  private final Provider<MoshiReadAckDecoder> decoderProvider;

  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private final Provider<TridentScope> scopeProvider;

  private final Provider<LoggerApi> loggerProvider;

  private ThotReadAckHandler_Factory(Provider<MoshiReadAckDecoder> decoderProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<TridentScope> scopeProvider, Provider<LoggerApi> loggerProvider) {
    this.decoderProvider = decoderProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ThotReadAckHandler get() {
    // Providers are read in constructor-argument order, decoder first, so a provider that throws
    // stops construction before later providers are touched. Every get asks each provider again,
    // so whether handlers share a dependency depends on how that provider is scoped.
    return newInstance(decoderProvider.get(), imMessageDataSourceProvider.get(), scopeProvider.get(), loggerProvider.get());
  }

  public static ThotReadAckHandler_Factory create(Provider<MoshiReadAckDecoder> decoderProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<TridentScope> scopeProvider, Provider<LoggerApi> loggerProvider) {
    return new ThotReadAckHandler_Factory(decoderProvider, imMessageDataSourceProvider, scopeProvider, loggerProvider);
  }

  public static ThotReadAckHandler newInstance(MoshiReadAckDecoder decoder, ImMessageDataSource imMessageDataSource, TridentScope scope, LoggerApi logger) {
    return new ThotReadAckHandler(decoder, imMessageDataSource, scope, logger);
  }
}
