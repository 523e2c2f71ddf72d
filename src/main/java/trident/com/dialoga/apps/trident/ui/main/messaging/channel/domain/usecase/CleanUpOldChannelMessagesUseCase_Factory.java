/*
 * Builds CleanUpOldChannelMessagesUseCase from five dependency providers. create stores the
 * providers without calling them, get pulls one value from each and hands them to newInstance, and
 * newInstance calls the use case constructor directly. Because providers are only read inside get,
 * a dependency that fails to resolve fails when a use case is requested, not when the factory is
 * made.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource;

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
public final class CleanUpOldChannelMessagesUseCase_Factory implements Factory<CleanUpOldChannelMessagesUseCase> {
  // The five provider fields are final and set once in the private constructor, so a factory reads
  // from the same providers for its whole life.
  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LoggerApi> loggerApiProvider;

  private CleanUpOldChannelMessagesUseCase_Factory(Provider<ChannelDataStore> channelDataStoreProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider) {
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.loggerApiProvider = loggerApiProvider;
  }

  @Override
  public CleanUpOldChannelMessagesUseCase get() {
    // Java evaluates these arguments left to right, so the channel data store is fetched first and
    // the logger last. If one provider throws, the ones before it have already been called and no
    // use case is built. Each call constructs a new use case, while whether the dependencies
    // themselves are shared depends on how their providers are bound.
    return newInstance(channelDataStoreProvider.get(), channelMessageDataSourceProvider.get(), userDataSourceProvider.get(), tridentScopeProvider.get(), loggerApiProvider.get());
  }

  public static CleanUpOldChannelMessagesUseCase_Factory create(Provider<ChannelDataStore> channelDataStoreProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LoggerApi> loggerApiProvider) {
    return new CleanUpOldChannelMessagesUseCase_Factory(channelDataStoreProvider, channelMessageDataSourceProvider, userDataSourceProvider, tridentScopeProvider, loggerApiProvider);
  }

  public static CleanUpOldChannelMessagesUseCase newInstance(ChannelDataStore channelDataStore, ChannelMessageDataSource channelMessageDataSource, UserDataSource userDataSource, TridentScope tridentScope, LoggerApi loggerApi) {
    return new CleanUpOldChannelMessagesUseCase(channelDataStore, channelMessageDataSource, userDataSource, tridentScope, loggerApi);
  }
}
