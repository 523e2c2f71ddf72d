package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI;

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
public final class ExternalConversationCreationModule_ProvidesWidgetAPIFactory implements Factory<WidgetAPI> {
  private final ExternalConversationCreationModule module;

  private final Provider<ConnectionProtocol> connectionProtocolProvider;

  private ExternalConversationCreationModule_ProvidesWidgetAPIFactory(ExternalConversationCreationModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    this.module = module;
    this.connectionProtocolProvider = connectionProtocolProvider;
  }

  @Override
  public WidgetAPI get() {
    return providesWidgetAPI(module, connectionProtocolProvider.get());
  }

  public static ExternalConversationCreationModule_ProvidesWidgetAPIFactory create(ExternalConversationCreationModule module, Provider<ConnectionProtocol> connectionProtocolProvider) {
    return new ExternalConversationCreationModule_ProvidesWidgetAPIFactory(module, connectionProtocolProvider);
  }

  public static WidgetAPI providesWidgetAPI(ExternalConversationCreationModule instance, ConnectionProtocol connectionProtocol) {
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetAPI(connectionProtocol));
  }
}
