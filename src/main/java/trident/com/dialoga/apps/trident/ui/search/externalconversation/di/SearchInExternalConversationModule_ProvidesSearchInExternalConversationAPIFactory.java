package trident.com.dialoga.apps.trident.ui.search.externalconversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.data.remote.mezu.MoshiSearchExternalConvDecoder;
import trident.com.dialoga.apps.trident.ui.search.externalconversation.domain.api.SearchInExternalConversationAPI;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInExternalConversationModule_ProvidesSearchInExternalConversationAPIFactory implements Factory<SearchInExternalConversationAPI> {
  private final SearchInExternalConversationModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiSearchExternalConvDecoder> moshiSearchExternalConvDecoderProvider;
  private final Provider<LoggerApi> loggerApiProvider;

  private SearchInExternalConversationModule_ProvidesSearchInExternalConversationAPIFactory(SearchInExternalConversationModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchExternalConvDecoder> moshiSearchExternalConvDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiSearchExternalConvDecoderProvider = moshiSearchExternalConvDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SearchInExternalConversationAPI get() {
    return providesSearchInExternalConversationAPI(module, connectionProtocolProvider.get(), moshiSearchExternalConvDecoderProvider.get(), loggerApiProvider.get());
  }

  public static SearchInExternalConversationModule_ProvidesSearchInExternalConversationAPIFactory create(SearchInExternalConversationModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchExternalConvDecoder> moshiSearchExternalConvDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInExternalConversationModule_ProvidesSearchInExternalConversationAPIFactory(module, connectionProtocolProvider, moshiSearchExternalConvDecoderProvider, loggerApiProvider);
  }

  public static SearchInExternalConversationAPI providesSearchInExternalConversationAPI(SearchInExternalConversationModule instance, ConnectionProtocol connectionProtocol, MoshiSearchExternalConvDecoder moshiSearchExternalConvDecoder, LoggerApi loggerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchInExternalConversationAPI(connectionProtocol, moshiSearchExternalConvDecoder, loggerApi));
  }
}
