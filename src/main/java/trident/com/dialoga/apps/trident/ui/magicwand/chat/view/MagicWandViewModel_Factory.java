/*
 * Dagger factory for MagicWandViewModel, combining the search use case, the message store,
 * navigation, request state, the examples source and a TridentScope. create stores six providers.
 * get resolves them in declaration order on every call, and newInstance passes the values
 * positionally to the view model constructor. The map binding in MagicWandViewModel_HiltModules
 * exposes MagicWandViewModel under its class key, which is how Hilt's view model factory reaches
 * this construction path.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandExamplesDataSource;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase.MagicWandSearchUseCase;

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
public final class MagicWandViewModel_Factory implements Factory<MagicWandViewModel> {
  // Resolved again on each get, so each new view model receives whatever search use case this
  // provider returns at that moment.
  private final Provider<MagicWandSearchUseCase> searchUseCaseProvider;

  private final Provider<AskThotMessagesDataStore> askThotMessagesDataStoreProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<MagicWandRequestStateDataSource> requestStateDataSourceProvider;

  private final Provider<MagicWandExamplesDataSource> examplesDataSourceProvider;

  // Provider for the TridentScope handed to the view model; this factory applies no scoping of its
  // own.
  private final Provider<TridentScope> tridentScopeProvider;

  // Private. The parameter order must stay identical across this constructor, create, get and
  // newInstance, because every hop is positional.
  private MagicWandViewModel_Factory(Provider<MagicWandSearchUseCase> searchUseCaseProvider, Provider<AskThotMessagesDataStore> askThotMessagesDataStoreProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<MagicWandRequestStateDataSource> requestStateDataSourceProvider, Provider<MagicWandExamplesDataSource> examplesDataSourceProvider, Provider<TridentScope> tridentScopeProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.askThotMessagesDataStoreProvider = askThotMessagesDataStoreProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.requestStateDataSourceProvider = requestStateDataSourceProvider;
    this.examplesDataSourceProvider = examplesDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public MagicWandViewModel get() {
    // Resolution happens when the view model is created, not when the factory is, so an
    // unsatisfiable dependency fails here.
    return newInstance(searchUseCaseProvider.get(), askThotMessagesDataStoreProvider.get(), navigationCoordinatorProvider.get(), requestStateDataSourceProvider.get(), examplesDataSourceProvider.get(), tridentScopeProvider.get());
  }

  // Returns a new factory without touching the providers.
  public static MagicWandViewModel_Factory create(Provider<MagicWandSearchUseCase> searchUseCaseProvider, Provider<AskThotMessagesDataStore> askThotMessagesDataStoreProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<MagicWandRequestStateDataSource> requestStateDataSourceProvider, Provider<MagicWandExamplesDataSource> examplesDataSourceProvider, Provider<TridentScope> tridentScopeProvider) {
    return new MagicWandViewModel_Factory(searchUseCaseProvider, askThotMessagesDataStoreProvider, navigationCoordinatorProvider, requestStateDataSourceProvider, examplesDataSourceProvider, tridentScopeProvider);
  }

  // Skips the providers entirely, for callers that already hold all six dependencies.
  public static MagicWandViewModel newInstance(MagicWandSearchUseCase searchUseCase, AskThotMessagesDataStore askThotMessagesDataStore, NavigationCoordinator navigationCoordinator, MagicWandRequestStateDataSource requestStateDataSource, MagicWandExamplesDataSource examplesDataSource, TridentScope tridentScope) {
    return new MagicWandViewModel(searchUseCase, askThotMessagesDataStore, navigationCoordinator, requestStateDataSource, examplesDataSource, tridentScope);
  }
}
