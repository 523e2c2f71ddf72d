/*
 * Builds ReadAckHandler instances as a Dagger Factory from four dependencies: a
 * MoshiReadAckDecoder, an ImMessageDataSource, a TridentScope and a LoggerApi. create() stores the
 * four providers. Each get() pulls one value from every provider, in that argument order, and
 * hands them to newInstance, which calls the ReadAckHandler constructor. No scope is recorded in
 * ScopeMetadata, and newInstance always uses new, so every get() returns a fresh handler.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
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
public final class ReadAckHandler_Factory implements Factory<ReadAckHandler> {
  private final Provider<MoshiReadAckDecoder> moshiReadAckDecoderProvider;

  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  // Private, so instances come only through create(). The final fields bind a factory to its four
  // providers for its whole life.
  private ReadAckHandler_Factory(Provider<MoshiReadAckDecoder> moshiReadAckDecoderProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider) {
    this.moshiReadAckDecoderProvider = moshiReadAckDecoderProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public ReadAckHandler get() {
    // Java evaluates the arguments left to right, so the decoder provider is asked first and the
    // logger last on every call.
    return newInstance(moshiReadAckDecoderProvider.get(), imMessageDataSourceProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get());
  }

  public static ReadAckHandler_Factory create(Provider<MoshiReadAckDecoder> moshiReadAckDecoderProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider) {
    return new ReadAckHandler_Factory(moshiReadAckDecoderProvider, imMessageDataSourceProvider, tridentScopeProvider, loggerApiProvider);
  }

  // Static, so code already holding the four dependencies can build a handler without providers.
  // It adds no checks of its own before the constructor runs.
  public static ReadAckHandler newInstance(MoshiReadAckDecoder moshiReadAckDecoder, ImMessageDataSource imMessageDataSource, TridentScope tridentScope, LoggerApi loggerApi) {
    return new ReadAckHandler(moshiReadAckDecoder, imMessageDataSource, tridentScope, loggerApi);
  }
}
