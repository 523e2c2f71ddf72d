/*
 * Factory that builds a BroadcastListCreateViewModel from an Application and an
 * IMContactListDataSource. Instances are made only through create, which stores the two providers.
 * Each get call asks both providers again and passes the results to newInstance, so every call
 * builds a new view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;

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
public final class BroadcastListCreateViewModel_Factory implements Factory<BroadcastListCreateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private BroadcastListCreateViewModel_Factory(Provider<Application> applicationProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
  }

  @Override
  public BroadcastListCreateViewModel get() {
    // Providers are read in constructor argument order; nothing is cached here, so any scoping
    // depends on the providers given to create.
    return newInstance(applicationProvider.get(), imContactListDataSourceProvider.get());
  }

  public static BroadcastListCreateViewModel_Factory create(Provider<Application> applicationProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider) {
    return new BroadcastListCreateViewModel_Factory(applicationProvider, imContactListDataSourceProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without a
  // factory instance.
  public static BroadcastListCreateViewModel newInstance(Application application, IMContactListDataSource imContactListDataSource) {
    return new BroadcastListCreateViewModel(application, imContactListDataSource);
  }
}
