/*
 * Supplies the external conversation list dialog view model, which needs nine dependencies and no
 * runtime argument, so the class implements Factory and is used through the plain get method. Its
 * constructor is private, so the providers are fixed through the static create method. Each get
 * asks every provider for its value in the order of the view model's constructor parameters, then
 * passes those values to newInstance, which calls that constructor.
 * ExternalConversationListViewDialogViewModel_HiltModules maps the same view model type into
 * Hilt's ViewModel map, while this class only builds instances.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationUnreadDataStore;
import trident.com.dialoga.apps.trident.domain.im.ImContactGroupDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.FetchExternalConversationsUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase;
import trident.com.dialoga.apps.trident.utils.PreferenceUtils;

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
public final class ExternalConversationListViewDialogViewModel_Factory implements Factory<ExternalConversationListViewDialogViewModel> {
  // The providers are stored unresolved; none is queried until get runs, and each get queries all
  // nine of them again.
  private final Provider<WidgetDataSource> widgetDataSourceProvider;

  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  // PreferenceUtils comes through a provider like the data sources do, so whether it is shared
  // between view models depends on its own binding, not on this class.
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ExternalConversationUnreadDataStore> externalConversationUnreadDataStoreProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // The use cases are handed to the view model as plain dependencies; this factory never invokes
  // them.
  private final Provider<GetExternalConversationNeedsReactivationUseCase> getExternalConversationNeedsReactivationUseCaseProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ImContactGroupDataSource> imContactGroupDataSourceProvider;

  private final Provider<FetchExternalConversationsUseCase> fetchExternalConversationsUseCaseProvider;

  // Being private, this constructor is reached only through create. A null provider is stored as
  // given and fails only when get calls it.
  private ExternalConversationListViewDialogViewModel_Factory(Provider<WidgetDataSource> widgetDataSourceProvider, Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ExternalConversationUnreadDataStore> externalConversationUnreadDataStoreProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<GetExternalConversationNeedsReactivationUseCase> getExternalConversationNeedsReactivationUseCaseProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ImContactGroupDataSource> imContactGroupDataSourceProvider, Provider<FetchExternalConversationsUseCase> fetchExternalConversationsUseCaseProvider) {
    this.widgetDataSourceProvider = widgetDataSourceProvider;
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.externalConversationUnreadDataStoreProvider = externalConversationUnreadDataStoreProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.getExternalConversationNeedsReactivationUseCaseProvider = getExternalConversationNeedsReactivationUseCaseProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.imContactGroupDataSourceProvider = imContactGroupDataSourceProvider;
    this.fetchExternalConversationsUseCaseProvider = fetchExternalConversationsUseCaseProvider;
  }

  // Each call constructs a new view model. The nine provider calls run in argument order, so if an
  // early one throws, the later ones are never queried.
  @Override
  public ExternalConversationListViewDialogViewModel get() {
    return newInstance(widgetDataSourceProvider.get(), externalConversationDataStoreProvider.get(), preferenceUtilsProvider.get(), externalConversationUnreadDataStoreProvider.get(), navigationCoordinatorProvider.get(), getExternalConversationNeedsReactivationUseCaseProvider.get(), userDataSourceProvider.get(), imContactGroupDataSourceProvider.get(), fetchExternalConversationsUseCaseProvider.get());
  }

  // This is the only way to obtain the factory, and it stores the providers without touching them.
  public static ExternalConversationListViewDialogViewModel_Factory create(Provider<WidgetDataSource> widgetDataSourceProvider, Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<PreferenceUtils> preferenceUtilsProvider, Provider<ExternalConversationUnreadDataStore> externalConversationUnreadDataStoreProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider, Provider<GetExternalConversationNeedsReactivationUseCase> getExternalConversationNeedsReactivationUseCaseProvider, Provider<UserDataSource> userDataSourceProvider, Provider<ImContactGroupDataSource> imContactGroupDataSourceProvider, Provider<FetchExternalConversationsUseCase> fetchExternalConversationsUseCaseProvider) {
    return new ExternalConversationListViewDialogViewModel_Factory(widgetDataSourceProvider, externalConversationDataStoreProvider, preferenceUtilsProvider, externalConversationUnreadDataStoreProvider, navigationCoordinatorProvider, getExternalConversationNeedsReactivationUseCaseProvider, userDataSourceProvider, imContactGroupDataSourceProvider, fetchExternalConversationsUseCaseProvider);
  }

  // Lets a caller that already holds all nine resolved dependencies build the view model without a
  // factory instance or any provider lookups.
  public static ExternalConversationListViewDialogViewModel newInstance(WidgetDataSource widgetDataSource, ExternalConversationDataStore externalConversationDataStore, PreferenceUtils preferenceUtils, ExternalConversationUnreadDataStore externalConversationUnreadDataStore, NavigationCoordinator navigationCoordinator, GetExternalConversationNeedsReactivationUseCase getExternalConversationNeedsReactivationUseCase, UserDataSource userDataSource, ImContactGroupDataSource imContactGroupDataSource, FetchExternalConversationsUseCase fetchExternalConversationsUseCase) {
    return new ExternalConversationListViewDialogViewModel(widgetDataSource, externalConversationDataStore, preferenceUtils, externalConversationUnreadDataStore, navigationCoordinator, getExternalConversationNeedsReactivationUseCase, userDataSource, imContactGroupDataSource, fetchExternalConversationsUseCase);
  }
}
