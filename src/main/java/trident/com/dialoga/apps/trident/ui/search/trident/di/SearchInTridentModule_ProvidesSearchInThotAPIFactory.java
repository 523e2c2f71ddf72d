/*
 * Supplies SearchInThotAPI instances. get() resolves a connection protocol, a
 * MoshiSearchThotDecoder and a logger from three providers. It passes them, with the held module,
 * to the static providesSearchInThotAPI, which calls the module's method and throws if that
 * returns null. The decoder it needs is the type built by
 * SearchInTridentModule_ProvidesMoshiSearchThotDecoderFactory. Nothing is cached, so every get()
 * repeats the whole sequence, including resolving all three dependencies.
 */
package trident.com.dialoga.apps.trident.ui.search.trident.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchThotDecoder;
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInThotAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInTridentModule_ProvidesSearchInThotAPIFactory implements Factory<SearchInThotAPI> {
  // Module that actually assembles the API; this factory only forwards resolved dependencies to
  // it.
  private final SearchInTridentModule module;

  // Providers are stored instead of their values, so each get() asks them again; whether that
  // yields a fresh object depends on each provider's own scope.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiSearchThotDecoder> moshiSearchThotDecoderProvider;
  private final Provider<LoggerApi> loggerApiProvider;

  private SearchInTridentModule_ProvidesSearchInThotAPIFactory(SearchInTridentModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchThotDecoder> moshiSearchThotDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiSearchThotDecoderProvider = moshiSearchThotDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SearchInThotAPI get() {
    // Java evaluates arguments left to right, so the connection protocol is resolved first and the
    // logger last; if an earlier provider throws, the later ones are not asked.
    return providesSearchInThotAPI(module, connectionProtocolProvider.get(), moshiSearchThotDecoderProvider.get(), loggerApiProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory; it stores the four
  // arguments and resolves nothing yet.
  public static SearchInTridentModule_ProvidesSearchInThotAPIFactory create(SearchInTridentModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchThotDecoder> moshiSearchThotDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInTridentModule_ProvidesSearchInThotAPIFactory(module, connectionProtocolProvider, moshiSearchThotDecoderProvider, loggerApiProvider);
  }

  public static SearchInThotAPI providesSearchInThotAPI(SearchInTridentModule instance, ConnectionProtocol connectionProtocol, MoshiSearchThotDecoder moshiSearchThotDecoder, LoggerApi loggerApi) {
    // Argument order must match the module method's parameters: protocol, decoder, logger. A null
    // result is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchInThotAPI(connectionProtocol, moshiSearchThotDecoder, loggerApi));
  }
}
