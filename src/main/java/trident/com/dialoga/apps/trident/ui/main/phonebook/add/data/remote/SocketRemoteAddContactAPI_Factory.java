/*
 * Builds SocketRemoteAddContactAPI objects from a ConnectionProtocol provider. create stores the
 * provider once. Each get call asks it for a protocol and passes that to newInstance. Whether the
 * API objects share one protocol depends on how that provider is scoped, not on this factory.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.data.remote;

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
public final class SocketRemoteAddContactAPI_Factory implements Factory<SocketRemoteAddContactAPI> {
  // Queried once per get call, so a new protocol may be supplied each time unless the provider
  // reuses one.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private SocketRemoteAddContactAPI_Factory(Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public SocketRemoteAddContactAPI get() {
    // Nothing is cached here, so each call returns a new API object.
    return newInstance(connectionProtocolProvider.get());
  }

  public static SocketRemoteAddContactAPI_Factory create(Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new SocketRemoteAddContactAPI_Factory(connectionProtocolProvider);
  }

  // Static, so code that already holds a protocol can build the API without a provider.
  public static SocketRemoteAddContactAPI newInstance(ConnectionProtocol connectionProtocol) {
    return new SocketRemoteAddContactAPI(connectionProtocol);
  }
}
