/*
 * Supplies SearchInTridentAPI instances. get() resolves a connection protocol, a
 * MoshiSearchAllDecoder and a logger from their providers, then passes them with the held module
 * to the static providesSearchInTridentAPI. That method calls the module and throws on a null
 * result. The decoder comes from the type built by
 * SearchInTridentModule_ProvidesMoshiSearchAllDecoderFactory, so the two factories chain when
 * wired together. No instance is cached, so each get() rebuilds the API.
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
import trident.com.dialoga.apps.trident.ui.search.trident.data.remote.mezu.MoshiSearchAllDecoder;
import trident.com.dialoga.apps.trident.ui.search.trident.domain.services.SearchInTridentAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInTridentModule_ProvidesSearchInTridentAPIFactory implements Factory<SearchInTridentAPI> {
  // Module whose providesSearchInTridentAPI method performs the construction.
  private final SearchInTridentModule module;

  // Dependencies are held as providers and resolved lazily, only when get() runs, not when
  // create() is called.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiSearchAllDecoder> moshiSearchAllDecoderProvider;
  private final Provider<LoggerApi> loggerApiProvider;

  private SearchInTridentModule_ProvidesSearchInTridentAPIFactory(SearchInTridentModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchAllDecoder> moshiSearchAllDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiSearchAllDecoderProvider = moshiSearchAllDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SearchInTridentAPI get() {
    // Resolution order is protocol, decoder, logger, following Java's left-to-right argument
    // evaluation; an exception from one provider stops the rest from being asked.
    return providesSearchInTridentAPI(module, connectionProtocolProvider.get(), moshiSearchAllDecoderProvider.get(), loggerApiProvider.get());
  }

  // Sole way to obtain this factory because the constructor is private; it only captures the
  // module and providers.
  public static SearchInTridentModule_ProvidesSearchInTridentAPIFactory create(SearchInTridentModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchAllDecoder> moshiSearchAllDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInTridentModule_ProvidesSearchInTridentAPIFactory(module, connectionProtocolProvider, moshiSearchAllDecoderProvider, loggerApiProvider);
  }

  public static SearchInTridentAPI providesSearchInTridentAPI(SearchInTridentModule instance, ConnectionProtocol connectionProtocol, MoshiSearchAllDecoder moshiSearchAllDecoder, LoggerApi loggerApi) {
    // Usable directly with already-resolved values; the parameter order mirrors the module method,
    // and a null return raises a NullPointerException instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchInTridentAPI(connectionProtocol, moshiSearchAllDecoder, loggerApi));
  }
}
