/*
 * Builds the external conversation menu view model from a caller-supplied conversation id and five
 * dependencies: ExternalConversationDataStore, UserDataSource,
 * CancelOutgoingConversationTransferUseCase, NavigationCoordinator and
 * ThotAssistAvailableDataSource. The providers are held from construction, and get asks each one
 * for its value only at call time. It then passes those values with the id, in a fixed order, to
 * newInstance, which calls the view model constructor.
 * ExternalConversationMenuViewModel_Factory_Impl wraps this class so that the id is the only
 * argument its callers supply.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.CancelOutgoingConversationTransferUseCase;
import trident.com.dialoga.apps.trident.ui.thot.domain.services.ThotAssistAvailableDataSource;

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
public final class ExternalConversationMenuViewModel_Factory {
  // Each provider field is read only in get and never in the constructor, so building this factory
  // does not resolve any dependency.
  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // The use case is only handed to the view model here; this factory never runs it.
  private final Provider<CancelOutgoingConversationTransferUseCase> cancelOutgoingConversationTransferUseCaseProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private final Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider;

  // Stores the five providers as given; a null provider is not detected until get calls it.
  public ExternalConversationMenuViewModel_Factory(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CancelOutgoingConversationTransferUseCase> cancelOutgoingConversationTransferUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.cancelOutgoingConversationTransferUseCaseProvider = cancelOutgoingConversationTransferUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.thotAssistAvailableDataSourceProvider = thotAssistAvailableDataSourceProvider;
  }

  // The providers are queried left to right in the order the view model constructor expects. If
  // one throws, the later providers are never asked and nothing is built.
  public ExternalConversationMenuViewModel get(String conversationId) {
    return newInstance(conversationId, externalConversationDataStoreProvider.get(), userDataSourceProvider.get(), cancelOutgoingConversationTransferUseCaseProvider.get(), navigationCoordinatorProvider.get(), thotAssistAvailableDataSourceProvider.get());
  }

  // Static equivalent of the constructor; it does not touch the providers.
  public static ExternalConversationMenuViewModel_Factory create(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<UserDataSource> userDataSourceProvider, Provider<CancelOutgoingConversationTransferUseCase> cancelOutgoingConversationTransferUseCaseProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<ThotAssistAvailableDataSource> thotAssistAvailableDataSourceProvider) {
    return new ExternalConversationMenuViewModel_Factory(externalConversationDataStoreProvider, userDataSourceProvider, cancelOutgoingConversationTransferUseCaseProvider, navigationCoordinatorProvider, thotAssistAvailableDataSourceProvider);
  }

  // Takes resolved dependencies directly, so the view model can be built without any provider; the
  // arguments go to the constructor in the same order.
  public static ExternalConversationMenuViewModel newInstance(String conversationId, ExternalConversationDataStore externalConversationDataStore, UserDataSource userDataSource, CancelOutgoingConversationTransferUseCase cancelOutgoingConversationTransferUseCase, NavigationCoordinator navigationCoordinator, ThotAssistAvailableDataSource thotAssistAvailableDataSource) {
    return new ExternalConversationMenuViewModel(conversationId, externalConversationDataStore, userDataSource, cancelOutgoingConversationTransferUseCase, navigationCoordinator, thotAssistAvailableDataSource);
  }
}
