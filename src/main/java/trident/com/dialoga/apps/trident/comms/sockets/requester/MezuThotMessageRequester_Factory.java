/*
 * Supplies MezuThotMessageRequester instances to Dagger from three providers: the connection
 * protocol, the API request interval store and the thot messages JSON parser. create stores the
 * providers, and each get resolves all three and hands them to newInstance. The binding is
 * recorded as Singleton, but the factory itself keeps nothing, so repeated get calls on this
 * object build separate requesters.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.ThotMessagesJsonParser;
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;

/**
 * This annotation only records the Singleton scope for the binding. Making one requester shared
 * depends on how the component wraps this factory, since get below constructs a new object on
 * every call.
 */
@ScopeMetadata("javax.inject.Singleton")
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
public final class MezuThotMessageRequester_Factory implements Factory<MezuThotMessageRequester> {
  // The providers are stored unresolved, so the connection protocol, interval store and parser are
  // each looked up once for every requester that is built.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private final Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider;

  private final Provider<ThotMessagesJsonParser> thotMessagesJsonParserProvider;

  private MezuThotMessageRequester_Factory(Provider<ConnectionProtocol> connectionProtocolProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<ThotMessagesJsonParser> thotMessagesJsonParserProvider) {
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.apiRequestIntervalStoreProvider = apiRequestIntervalStoreProvider;
    this.thotMessagesJsonParserProvider = thotMessagesJsonParserProvider;
  }

  @Override
  public MezuThotMessageRequester get() {
    // The connection protocol is resolved first, then the interval store, then the parser,
    // following Java's left-to-right argument order. Any provider that throws prevents the
    // requester from being created.
    return newInstance(connectionProtocolProvider.get(), apiRequestIntervalStoreProvider.get(), thotMessagesJsonParserProvider.get());
  }

  public static MezuThotMessageRequester_Factory create(Provider<ConnectionProtocol> connectionProtocolProvider, Provider<APIRequestIntervalStore> apiRequestIntervalStoreProvider, Provider<ThotMessagesJsonParser> thotMessagesJsonParserProvider) {
    return new MezuThotMessageRequester_Factory(connectionProtocolProvider, apiRequestIntervalStoreProvider, thotMessagesJsonParserProvider);
  }

  // Static so that code holding the three values can construct a requester directly; get delegates
  // here after resolving its providers.
  public static MezuThotMessageRequester newInstance(ConnectionProtocol connectionProtocol, APIRequestIntervalStore apiRequestIntervalStore, ThotMessagesJsonParser thotMessagesJsonParser) {
    return new MezuThotMessageRequester(connectionProtocol, apiRequestIntervalStore, thotMessagesJsonParser);
  }
}
