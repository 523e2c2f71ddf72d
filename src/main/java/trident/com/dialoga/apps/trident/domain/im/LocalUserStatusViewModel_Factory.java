/*
 * Creates LocalUserStatusViewModel instances from a LocalContactStatusDataSource. get resolves the
 * data source through its provider and delegates to newInstance, so a new view model is built on
 * each call. The Hilt map key classes in this package are keyed by the same view model class.
 */
package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.mezu.LocalContactStatusDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalUserStatusViewModel_Factory implements Factory<LocalUserStatusViewModel> {
  private final Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider;

  private LocalUserStatusViewModel_Factory(Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider) {
    this.localContactStatusDataSourceProvider = localContactStatusDataSourceProvider;
  }

  @Override
  public LocalUserStatusViewModel get() {
    // The data source is fetched when get runs, not when the factory is created.
    return newInstance(localContactStatusDataSourceProvider.get());
  }

  public static LocalUserStatusViewModel_Factory create(Provider<LocalContactStatusDataSource> localContactStatusDataSourceProvider) {
    return new LocalUserStatusViewModel_Factory(localContactStatusDataSourceProvider);
  }

  public static LocalUserStatusViewModel newInstance(LocalContactStatusDataSource localContactStatusDataSource) {
    return new LocalUserStatusViewModel(localContactStatusDataSource);
  }
}
