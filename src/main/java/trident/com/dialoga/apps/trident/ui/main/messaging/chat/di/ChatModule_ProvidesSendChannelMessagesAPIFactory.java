/*
 * Supplies SendChannelMessagesAPI as a Dagger Factory by handing a ConnectionProtocol to
 * ChatModule.providesSendChannelMessagesAPI. get() resolves the connection protocol provider each
 * time and runs the module method again, since no scope is recorded and nothing is cached. A null
 * result throws NullPointerException through checkNotNullFromProvides.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI;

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
public final class ChatModule_ProvidesSendChannelMessagesAPIFactory implements Factory<SendChannelMessagesAPI> {
  private final ChatModule module;

  // Resolved on every get(). Whether calls share one connection depends only on what this provider
  // returns.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private ChatModule_ProvidesSendChannelMessagesAPIFactory(ChatModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public SendChannelMessagesAPI get() {
    return providesSendChannelMessagesAPI(module, connectionProtocolProvider.get());
  }

  public static ChatModule_ProvidesSendChannelMessagesAPIFactory create(ChatModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new ChatModule_ProvidesSendChannelMessagesAPIFactory(module, connectionProtocolProvider);
  }

  // Static path to the module method with the same null check that get() uses.
  public static SendChannelMessagesAPI providesSendChannelMessagesAPI(ChatModule instance, ConnectionProtocol connectionProtocol) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendChannelMessagesAPI(connectionProtocol));
  }
}
