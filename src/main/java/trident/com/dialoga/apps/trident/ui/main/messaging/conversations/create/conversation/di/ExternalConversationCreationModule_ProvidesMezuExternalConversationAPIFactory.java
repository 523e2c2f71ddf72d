/*
 * Supplies MezuExternalConversationAPI by handing four dependencies to
 * ExternalConversationCreationModule.providesMezuExternalConversationAPI: a ConnectionProtocol, a
 * SocketMezuPresenceController, the UserDataSource and a Moshi instance. The component passes the
 * module and one provider per dependency to create. get resolves all four providers and funnels
 * them through the static helper, which rejects a null result. The Singleton scope appears only in
 * ScopeMetadata; the factory calls the module on every get, so sharing one API object relies on
 * the component's scoping wrapper.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI;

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
public final class ExternalConversationCreationModule_ProvidesMezuExternalConversationAPIFactory implements Factory<MezuExternalConversationAPI> {
  private final ExternalConversationCreationModule module;

  // The dependencies are kept as providers, so none is resolved until the API is first requested.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private final Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Moshi is passed to the module method alongside the other three; this factory does no JSON work
  // itself.
  private final Provider<Moshi> moshiProvider;

  private ExternalConversationCreationModule_ProvidesMezuExternalConversationAPIFactory(ExternalConversationCreationModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider, Provider<UserDataSource> userDataSourceProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
    this.socketMezuPresenceControllerProvider = socketMezuPresenceControllerProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MezuExternalConversationAPI get() {
    // The providers run left to right: connection, presence controller, user data source, then
    // Moshi. All four are fetched before the module method is entered.
    return providesMezuExternalConversationAPI(module, connectionProtocolProvider.get(), socketMezuPresenceControllerProvider.get(), userDataSourceProvider.get(), moshiProvider.get());
  }

  // Stores the module and providers without resolving any of them.
  public static ExternalConversationCreationModule_ProvidesMezuExternalConversationAPIFactory create(ExternalConversationCreationModule module, Provider<ConnectionProtocol> connectionProtocolProvider, Provider<SocketMezuPresenceController> socketMezuPresenceControllerProvider, Provider<UserDataSource> userDataSourceProvider, Provider<Moshi> moshiProvider) {
    return new ExternalConversationCreationModule_ProvidesMezuExternalConversationAPIFactory(module, connectionProtocolProvider, socketMezuPresenceControllerProvider, userDataSourceProvider, moshiProvider);
  }

  public static MezuExternalConversationAPI providesMezuExternalConversationAPI(ExternalConversationCreationModule instance, ConnectionProtocol connectionProtocol, SocketMezuPresenceController socketMezuPresenceController, UserDataSource userDataSource, Moshi moshi) {
    // Parameter order must match the module method's signature; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMezuExternalConversationAPI(connectionProtocol, socketMezuPresenceController, userDataSource, moshi));
  }
}
