/*
 * Builds SocketRemoteUpdateContactAPI instances for Dagger from a single ConnectionProtocol
 * provider. create() stores the provider. Each get() then fetches a ConnectionProtocol and passes
 * it to newInstance, which calls the constructor. newInstance also serves callers that already
 * hold a protocol object.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class SocketRemoteUpdateContactAPI_Factory implements Factory<SocketRemoteUpdateContactAPI> {
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private SocketRemoteUpdateContactAPI_Factory(Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public SocketRemoteUpdateContactAPI get() {
    // A new API object on every call; whether instances share one protocol object depends on the
    // provider.
    return newInstance(connectionProtocolProvider.get());
  }

  public static SocketRemoteUpdateContactAPI_Factory create(Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new SocketRemoteUpdateContactAPI_Factory(connectionProtocolProvider);
  }

  public static SocketRemoteUpdateContactAPI newInstance(ConnectionProtocol connectionProtocol) {
    return new SocketRemoteUpdateContactAPI(connectionProtocol);
  }
}
