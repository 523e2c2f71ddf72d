/*
 * Builds HandlePreviousGroupMessagesUseCase from the same three dependency types as the channel
 * variant, including ChannelMessageDataSource, so group handling also reads from a channel message
 * source. create keeps the providers, get reads each once and calls newInstance, and newInstance
 * invokes the constructor, giving a new use case per get.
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
public final class HandlePreviousGroupMessagesUseCase_Factory implements Factory<HandlePreviousGroupMessagesUseCase> {
  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  private final Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider;

  // Private, so instances come only from create; the constructor just stores the three references.
  private HandlePreviousGroupMessagesUseCase_Factory(Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider) {
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
    this.nextMessageRequestLoadingStateDataSourceProvider = nextMessageRequestLoadingStateDataSourceProvider;
  }

  @Override
  public HandlePreviousGroupMessagesUseCase get() {
    // Providers are read at this point, left to right: message source, interval store, then
    // loading state. An exception from one leaves the use case unbuilt after the earlier ones have
    // run. Sharing of the underlying objects between use cases depends on how the providers are
    // bound.
    return newInstance(channelMessageDataSourceProvider.get(), apiRequestIntervalStoreProvider.get(), nextMessageRequestLoadingStateDataSourceProvider.get());
  }

  public static HandlePreviousGroupMessagesUseCase_Factory create(Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<NextMessageRequestLoadingStateDataSource> nextMessageRequestLoadingStateDataSourceProvider) {
    return new HandlePreviousGroupMessagesUseCase_Factory(channelMessageDataSourceProvider, apiRequestIntervalStoreProvider, nextMessageRequestLoadingStateDataSourceProvider);
  }

  // Builds the use case straight from instances, for callers that do not go through providers.
  public static HandlePreviousGroupMessagesUseCase newInstance(ChannelMessageDataSource channelMessageDataSource, APIRequestIntervalStore apiRequestIntervalStore, NextMessageRequestLoadingStateDataSource nextMessageRequestLoadingStateDataSource) {
    return new HandlePreviousGroupMessagesUseCase(channelMessageDataSource, apiRequestIntervalStore, nextMessageRequestLoadingStateDataSource);
  }
}
