/*
 * Builds MagicWandResultsViewModel from one value given by the caller, the message id, and four
 * taken from providers: the matches store, the call data source, the call-log mapper and
 * OnCallSelectedUseCase. It does not implement Factory because get needs a String.
 * MagicWandResultsViewModel_Factory_Impl wraps it to offer the MagicWandResultsViewModel.Factory
 * interface, which the fragment receives through its members injector.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore;
import trident.com.dialoga.apps.trident.ui.magicwand.results.domain.usecase.OnCallSelectedUseCase;
import trident.com.dialoga.apps.trident.ui.main.history.list.view.CallLogToViewHolderDataMapper;

/**
 * Unscoped: each get builds a new view model.
 */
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
public final class MagicWandResultsViewModel_Factory {
  private final Provider<AskThotMatchesDataStore> matchesDataStoreProvider;

  private final Provider<CallDataSource> callDataSourceProvider;

  private final Provider<CallLogToViewHolderDataMapper> callLogMapperProvider;

  private final Provider<OnCallSelectedUseCase> onCallSelectedUseCaseProvider;

  public MagicWandResultsViewModel_Factory(Provider<AskThotMatchesDataStore> matchesDataStoreProvider, Provider<CallDataSource> callDataSourceProvider, Provider<CallLogToViewHolderDataMapper> callLogMapperProvider, Provider<OnCallSelectedUseCase> onCallSelectedUseCaseProvider) {
    this.matchesDataStoreProvider = matchesDataStoreProvider;
    this.callDataSourceProvider = callDataSourceProvider;
    this.callLogMapperProvider = callLogMapperProvider;
    this.onCallSelectedUseCaseProvider = onCallSelectedUseCaseProvider;
  }

  // Every call resolves all four providers again and passes messageID through unchanged. Two calls
  // with different ids give two view models, and whether they share dependencies depends on the
  // scopes of those bindings.
  public MagicWandResultsViewModel get(String messageID) {
    return newInstance(messageID, matchesDataStoreProvider.get(), callDataSourceProvider.get(), callLogMapperProvider.get(), onCallSelectedUseCaseProvider.get());
  }

  public static MagicWandResultsViewModel_Factory create(Provider<AskThotMatchesDataStore> matchesDataStoreProvider, Provider<CallDataSource> callDataSourceProvider, Provider<CallLogToViewHolderDataMapper> callLogMapperProvider, Provider<OnCallSelectedUseCase> onCallSelectedUseCaseProvider) {
    // create only stores the providers; nothing is resolved until get.
    return new MagicWandResultsViewModel_Factory(matchesDataStoreProvider, callDataSourceProvider, callLogMapperProvider, onCallSelectedUseCaseProvider);
  }

  public static MagicWandResultsViewModel newInstance(String messageID, AskThotMatchesDataStore matchesDataStore, CallDataSource callDataSource, CallLogToViewHolderDataMapper callLogMapper, OnCallSelectedUseCase onCallSelectedUseCase) {
    // The caller-supplied id comes first, followed by the provided dependencies in constructor
    // order.
    return new MagicWandResultsViewModel(messageID, matchesDataStore, callDataSource, callLogMapper, onCallSelectedUseCase);
  }
}
