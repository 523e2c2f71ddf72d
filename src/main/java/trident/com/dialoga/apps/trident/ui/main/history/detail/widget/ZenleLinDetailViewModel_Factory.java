/*
 * Dagger Factory that builds ZenleLinDetailViewModel from five providers: a SavedStateHandle, the
 * widget log data store, contact and user data sources, and the navigation coordinator. get()
 * resolves all five on each call and passes them to newInstance in constructor order.
 * ZenleLinDetailViewModel_HiltModules registers the ViewModel with Hilt, and this factory supplies
 * its instances.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore;
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator;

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
public final class ZenleLinDetailViewModel_Factory implements Factory<ZenleLinDetailViewModel> {
  // Resolved per call, so each ViewModel receives the handle from the component that requests it.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the widget log data store the ViewModel reads records from.
  private final Provider<WidgetLogDataStore> dataStoreProvider;

  // Supplies the contact data source, the third constructor argument.
  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Supplies the coordinator, which this ViewModel receives just as the fragment receives one
  // through its members injector.
  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  private ZenleLinDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<WidgetLogDataStore> dataStoreProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ZenleLinDetailViewModel get() {
    // Builds a new ViewModel on every call; retention is up to the ViewModelStore that asks for
    // it.
    return newInstance(savedStateHandleProvider.get(), dataStoreProvider.get(), contactDataSourceProvider.get(), userDataSourceProvider.get(), navigationCoordinatorProvider.get());
  }

  public static ZenleLinDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<WidgetLogDataStore> dataStoreProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ZenleLinDetailViewModel_Factory(savedStateHandleProvider, dataStoreProvider, contactDataSourceProvider, userDataSourceProvider, navigationCoordinatorProvider);
  }

  public static ZenleLinDetailViewModel newInstance(SavedStateHandle savedStateHandle, WidgetLogDataStore dataStore, ContactDataSource contactDataSource, UserDataSource userDataSource, NavigationCoordinator navigationCoordinator) {
    // Arguments pass straight to the constructor, so their order must match it.
    return new ZenleLinDetailViewModel(savedStateHandle, dataStore, contactDataSource, userDataSource, navigationCoordinator);
  }
}
