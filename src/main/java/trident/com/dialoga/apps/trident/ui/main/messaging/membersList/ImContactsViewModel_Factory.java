/*
 * A Dagger factory that builds ImContactsViewModel from five providers: the external conversation
 * store, the unread channel message counter, the unread group and channel count requester, the
 * widget data source and the navigation coordinator. create only wraps the providers. get resolves
 * all five each time it is called and passes them to newInstance, which calls the constructor
 * directly.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.requester.UnreadGroupAndChannelCountRequester;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;
import trident.com.dialoga.apps.trident.ui.main.messaging.unreadcounter.UnreadChannelMessagesCounter;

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
public final class ImContactsViewModel_Factory implements Factory<ImContactsViewModel> {
  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  private final Provider<UnreadChannelMessagesCounter> unreadChannelMessagesCounterProvider;

  private final Provider<UnreadGroupAndChannelCountRequester> unreadGroupAndChannelCountRequesterProvider;

  private final Provider<WidgetDataSource> widgetDataSourceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Private, so instances come only from create. The providers are stored without being resolved,
  // so no dependency is built until get runs.
  private ImContactsViewModel_Factory(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<UnreadChannelMessagesCounter> unreadChannelMessagesCounterProvider, Provider<UnreadGroupAndChannelCountRequester> unreadGroupAndChannelCountRequesterProvider, Provider<WidgetDataSource> widgetDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
    this.unreadChannelMessagesCounterProvider = unreadChannelMessagesCounterProvider;
    this.unreadGroupAndChannelCountRequesterProvider = unreadGroupAndChannelCountRequesterProvider;
    this.widgetDataSourceProvider = widgetDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ImContactsViewModel get() {
    // Providers are queried left to right, in constructor order, on every call, and each call
    // yields a new view model. Whether two view models share a dependency depends on that
    // provider's scope.
    return newInstance(externalConversationDataStoreProvider.get(), unreadChannelMessagesCounterProvider.get(), unreadGroupAndChannelCountRequesterProvider.get(), widgetDataSourceProvider.get(), navigationCoordinatorProvider.get());
  }

  public static ImContactsViewModel_Factory create(Provider<ExternalConversationDataStore> externalConversationDataStoreProvider, Provider<UnreadChannelMessagesCounter> unreadChannelMessagesCounterProvider, Provider<UnreadGroupAndChannelCountRequester> unreadGroupAndChannelCountRequesterProvider, Provider<WidgetDataSource> widgetDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ImContactsViewModel_Factory(externalConversationDataStoreProvider, unreadChannelMessagesCounterProvider, unreadGroupAndChannelCountRequesterProvider, widgetDataSourceProvider, navigationCoordinatorProvider);
  }

  // Parameter order must match ImContactsViewModel's constructor exactly: store, counter,
  // requester, widget source, coordinator. All five are passed through unchanged.
  public static ImContactsViewModel newInstance(ExternalConversationDataStore externalConversationDataStore, UnreadChannelMessagesCounter unreadChannelMessagesCounter, UnreadGroupAndChannelCountRequester unreadGroupAndChannelCountRequester, WidgetDataSource widgetDataSource, NavigationCoordinator navigationCoordinator) {
    return new ImContactsViewModel(externalConversationDataStore, unreadChannelMessagesCounter, unreadGroupAndChannelCountRequester, widgetDataSource, navigationCoordinator);
  }
}
