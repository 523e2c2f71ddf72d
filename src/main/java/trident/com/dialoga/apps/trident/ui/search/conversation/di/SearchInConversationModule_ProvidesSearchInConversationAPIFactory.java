package trident.com.dialoga.apps.trident.ui.search.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.search.conversation.data.remote.mezu.MoshiSearchConvDecoder;
import trident.com.dialoga.apps.trident.ui.search.conversation.domain.services.SearchInConversationAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class SearchInConversationModule_ProvidesSearchInConversationAPIFactory implements Factory<SearchInConversationAPI> {
  private final SearchInConversationModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;
  private final Provider<MoshiSearchConvDecoder> moshiSearchConvDecoderProvider;
  private final Provider<LoggerApi> loggerApiProvider;

  private SearchInConversationModule_ProvidesSearchInConversationAPIFactory(SearchInConversationModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchConvDecoder> moshiSearchConvDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.moshiSearchConvDecoderProvider = moshiSearchConvDecoderProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public SearchInConversationAPI get() {
    return providesSearchInConversationAPI(module, connectionProtocolProvider.get(), moshiSearchConvDecoderProvider.get(), loggerApiProvider.get());
  }

  public static SearchInConversationModule_ProvidesSearchInConversationAPIFactory create(SearchInConversationModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<MoshiSearchConvDecoder> moshiSearchConvDecoderProvider, Provider<LoggerApi> loggerApiProvider) {
    return new SearchInConversationModule_ProvidesSearchInConversationAPIFactory(module, connectionProtocolProvider, moshiSearchConvDecoderProvider, loggerApiProvider);
  }

  public static SearchInConversationAPI providesSearchInConversationAPI(SearchInConversationModule instance, ConnectionProtocol connectionProtocol, MoshiSearchConvDecoder moshiSearchConvDecoder, LoggerApi loggerApi) {
    return Preconditions.checkNotNullFromProvides(instance.providesSearchInConversationAPI(connectionProtocol, moshiSearchConvDecoder, loggerApi));
  }
}
