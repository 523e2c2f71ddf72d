/*
 * Builds ImLogRecordDetailViewModel from four providers: a SavedStateHandle, the IM log data
 * store, the contact data source and a NavigationCoordinator. create stores the providers. Each
 * get call then pulls one value from every provider and hands them to newInstance, which calls the
 * constructor. Adding or reordering a constructor parameter needs the same change in create, get
 * and newInstance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.contact.datasources.ContactDataSource;
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore;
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
public final class ImLogRecordDetailViewModel_Factory implements Factory<ImLogRecordDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ImLogDataStore> imLogDataStoreProvider;

  private final Provider<ContactDataSource> contactDataSourceProvider;

  private final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  // Private, so instances come only from create.
  private ImLogRecordDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ImLogDataStore> imLogDataStoreProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.imLogDataStoreProvider = imLogDataStoreProvider;
    this.contactDataSourceProvider = contactDataSourceProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
  }

  @Override
  public ImLogRecordDetailViewModel get() {
    // The providers are read left to right on every call, so each get builds a new ViewModel; if
    // one provider throws, construction stops before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), imLogDataStoreProvider.get(), contactDataSourceProvider.get(), navigationCoordinatorProvider.get());
  }

  public static ImLogRecordDetailViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<ImLogDataStore> imLogDataStoreProvider, Provider<ContactDataSource> contactDataSourceProvider, Provider<NavigationCoordinator> navigationCoordinatorProvider) {
    return new ImLogRecordDetailViewModel_Factory(savedStateHandleProvider, imLogDataStoreProvider, contactDataSourceProvider, navigationCoordinatorProvider);
  }

  // Takes dependencies that are already resolved and skips the providers entirely.
  public static ImLogRecordDetailViewModel newInstance(SavedStateHandle savedStateHandle, ImLogDataStore imLogDataStore, ContactDataSource contactDataSource, NavigationCoordinator navigationCoordinator) {
    return new ImLogRecordDetailViewModel(savedStateHandle, imLogDataStore, contactDataSource, navigationCoordinator);
  }
}
