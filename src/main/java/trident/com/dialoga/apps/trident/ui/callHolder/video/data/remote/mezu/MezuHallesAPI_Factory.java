/*
 * Builds MezuHallesAPI from a UserDataSource and a ConnectionProtocol, each fetched from its
 * provider when get() runs. The constructor is private, so create() is the way to get this
 * factory. newInstance builds the API directly from objects the caller already has.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;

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
public final class MezuHallesAPI_Factory implements Factory<MezuHallesAPI> {
  // The same UserDataSource type that the audio transfer use-case factories receive.
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private MezuHallesAPI_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public MezuHallesAPI get() {
    // Both providers are asked on each call in argument order. The scope metadata is empty, so
    // each call makes a new MezuHallesAPI.
    return newInstance(userDataSourceProvider.get(), connectionProtocolProvider.get());
  }

  public static MezuHallesAPI_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new MezuHallesAPI_Factory(userDataSourceProvider, connectionProtocolProvider);
  }

  public static MezuHallesAPI newInstance(UserDataSource userDataSource, ConnectionProtocol connectionProtocol) {
    return new MezuHallesAPI(userDataSource, connectionProtocol);
  }
}
