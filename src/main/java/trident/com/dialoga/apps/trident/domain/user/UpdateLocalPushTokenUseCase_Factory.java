/*
 * Supplies UpdateLocalPushTokenUseCase objects to Dagger. create() wraps a UserDataSource
 * provider, get() reads a data source from it and hands it to newInstance(), and newInstance()
 * calls the use case constructor.
 */
package trident.com.dialoga.apps.trident.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateLocalPushTokenUseCase_Factory implements Factory<UpdateLocalPushTokenUseCase> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private UpdateLocalPushTokenUseCase_Factory(Provider<UserDataSource> userDataSourceProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public UpdateLocalPushTokenUseCase get() {
    // Queries the provider on every call and returns a new use case each time, because this
    // factory keeps no instance of its own.
    return newInstance(userDataSourceProvider.get());
  }

  public static UpdateLocalPushTokenUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider) {
    return new UpdateLocalPushTokenUseCase_Factory(userDataSourceProvider);
  }

  public static UpdateLocalPushTokenUseCase newInstance(UserDataSource userDataSource) {
    return new UpdateLocalPushTokenUseCase(userDataSource);
  }
}
