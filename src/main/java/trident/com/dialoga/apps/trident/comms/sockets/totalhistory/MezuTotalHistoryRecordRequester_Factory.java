/*
 * Supplies MezuTotalHistoryRecordRequester instances to Dagger from a single ConnectionProtocol
 * provider. create stores the provider, and each get resolves a protocol and passes it to
 * newInstance. No requester is cached here, so each get yields a new one.
 */
package trident.com.dialoga.apps.trident.comms.sockets.totalhistory;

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
public final class MezuTotalHistoryRecordRequester_Factory implements Factory<MezuTotalHistoryRecordRequester> {
  // Held as a provider so the connection protocol is looked up for each requester rather than
  // once, when the factory is created.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private MezuTotalHistoryRecordRequester_Factory(Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public MezuTotalHistoryRecordRequester get() {
    // If the protocol provider throws, the exception reaches the caller and no requester is
    // created.
    return newInstance(connectionProtocolProvider.get());
  }

  public static MezuTotalHistoryRecordRequester_Factory create(Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new MezuTotalHistoryRecordRequester_Factory(connectionProtocolProvider);
  }

  // Static so that a requester can be built from a protocol the caller already holds, bypassing
  // the provider; get uses this method after resolving the protocol.
  public static MezuTotalHistoryRecordRequester newInstance(ConnectionProtocol connectionProtocol) {
    return new MezuTotalHistoryRecordRequester(connectionProtocol);
  }
}
