/*
 * Supplies SendMemberMessagesAPI as a Dagger Factory by handing a ConnectionProtocol to
 * ChatModule.providesSendMemberMessagesAPI. get() resolves the connection protocol provider and
 * calls the module anew each time, since no scope is recorded here. A null return throws
 * NullPointerException through checkNotNullFromProvides.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI;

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
public final class ChatModule_ProvidesSendMemberMessagesAPIFactory implements Factory<SendMemberMessagesAPI> {
  private final ChatModule module;

  // Resolved on every get(). The channel message factory takes the same ConnectionProtocol type.
  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private ChatModule_ProvidesSendMemberMessagesAPIFactory(ChatModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public SendMemberMessagesAPI get() {
    return providesSendMemberMessagesAPI(module, connectionProtocolProvider.get());
  }

  public static ChatModule_ProvidesSendMemberMessagesAPIFactory create(ChatModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new ChatModule_ProvidesSendMemberMessagesAPIFactory(module, connectionProtocolProvider);
  }

  // Static path to the module method with the same null rule that get() applies.
  public static SendMemberMessagesAPI providesSendMemberMessagesAPI(ChatModule instance, ConnectionProtocol connectionProtocol) {
    return Preconditions.checkNotNullFromProvides(instance.providesSendMemberMessagesAPI(connectionProtocol));
  }
}
