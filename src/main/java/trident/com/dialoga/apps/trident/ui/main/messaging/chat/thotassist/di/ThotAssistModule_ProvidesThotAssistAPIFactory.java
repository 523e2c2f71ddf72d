package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.api.ThotAssistAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotAssistModule_ProvidesThotAssistAPIFactory implements Factory<ThotAssistAPI> {
  private final ThotAssistModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private ThotAssistModule_ProvidesThotAssistAPIFactory(ThotAssistModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public ThotAssistAPI get() {
    return providesThotAssistAPI(module, connectionProtocolProvider.get());
  }

  public static ThotAssistModule_ProvidesThotAssistAPIFactory create(ThotAssistModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new ThotAssistModule_ProvidesThotAssistAPIFactory(module, connectionProtocolProvider);
  }

  public static ThotAssistAPI providesThotAssistAPI(ThotAssistModule instance, ConnectionProtocol connectionProtocol) {
    return Preconditions.checkNotNullFromProvides(instance.providesThotAssistAPI(connectionProtocol));
  }
}
