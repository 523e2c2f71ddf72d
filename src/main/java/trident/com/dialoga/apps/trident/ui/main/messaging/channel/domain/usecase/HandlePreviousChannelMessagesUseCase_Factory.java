/*
 * Builds HandlePreviousChannelMessagesUseCase from three providers: the channel message data
 * source, an API request interval store and a loading-state source for the next message request.
 * create stores the providers, get reads one value from each and passes them to newInstance, and
 * newInstance calls the use case constructor, so every get yields a new use case.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services.NextMessageRequestLoadingStateDataSource;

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
public final class HandlePreviousChannelMessagesUseCase_Factory implements Factory<HandlePreviousChannelMessagesUseCase> {
  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  // Kept as a provider, not a value, so the store is looked up only when a use case is requested.
  private final Provider<APIRequestIntervalStore> APIRequestIntervalStoreProvider;

  private final Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider;

  private HandlePreviousChannelMessagesUseCase_Factory(Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<APIRequestIntervalStore> APIRequestIntervalStoreProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider) {
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.APIRequestIntervalStoreProvider = APIRequestIntervalStoreProvider;
    this.nextMessageRequestLoadingStateDataSourceProvider = nextMessageRequestLoadingStateDataSourceProvider;
  }

  @Override
  public HandlePreviousChannelMessagesUseCase get() {
    // The arguments are evaluated left to right. If a provider throws, the earlier ones have
    // already been read and no use case is returned. Whether separate use cases share the same
    // data source or store depends on how those providers are bound.
    return newInstance(channelMessageDataSourceProvider.get(), APIRequestIntervalStoreProvider.get(), nextMessageRequestLoadingStateDataSourceProvider.get());
  }

  public static HandlePreviousChannelMessagesUseCase_Factory create(Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<APIRequestIntervalStore> APIRequestIntervalStoreProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider) {
    return new HandlePreviousChannelMessagesUseCase_Factory(channelMessageDataSourceProvider, APIRequestIntervalStoreProvider, nextMessageRequestLoadingStateDataSourceProvider);
  }

  // Lets a caller that already holds the three dependencies build the use case directly, without
  // any provider.
  public static HandlePreviousChannelMessagesUseCase newInstance(ChannelMessageDataSource channelMessageDataSource, APIRequestIntervalStore APIRequestIntervalStore, NextMessageRequestLoadingStateDataSource nextMessageRequestLoadingStateDataSource) {
    return new HandlePreviousChannelMessagesUseCase(channelMessageDataSource, APIRequestIntervalStore, nextMessageRequestLoadingStateDataSource);
  }
}
