package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotChatModule_ProvidesThotMessagesAPIFactory implements Factory<ThotMessagesAPI> {
  private final ThotChatModule module;

  private final Provider<ConnectionProtocol> connectionProvider;

  private ThotChatModule_ProvidesThotMessagesAPIFactory(ThotChatModule module, Provider<ConnectionProtocol> connectionProvider) {
    this.module = module;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ThotMessagesAPI get() {
    return providesThotMessagesAPI(module, connectionProvider.get());
  }

  public static ThotChatModule_ProvidesThotMessagesAPIFactory create(ThotChatModule module, Provider<ConnectionProtocol> connectionProvider) {
    return new ThotChatModule_ProvidesThotMessagesAPIFactory(module, connectionProvider);
  }

  public static ThotMessagesAPI providesThotMessagesAPI(ThotChatModule instance, ConnectionProtocol connection) {
    return Preconditions.checkNotNullFromProvides(instance.providesThotMessagesAPI(connection));
  }
}
