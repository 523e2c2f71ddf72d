/*
 * Creates MezuHandleSendWhatsAppTemplatesResponse handlers, each wired to an
 * ExternalConversationCreationResultFlow. create stores the provider for that flow. get resolves
 * it and passes it to newInstance, which calls the handler constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationResultFlow;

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
public final class MezuHandleSendWhatsAppTemplatesResponse_Factory implements Factory<MezuHandleSendWhatsAppTemplatesResponse> {
  // Held as a provider so the flow is looked up once per handler. Whether handlers share one flow
  // depends on the binding behind this provider.
  private final Provider<ExternalConversationCreationResultFlow> creationResultFlowProvider;

  private MezuHandleSendWhatsAppTemplatesResponse_Factory(Provider<ExternalConversationCreationResultFlow> creationResultFlowProvider) {
    this.creationResultFlowProvider = creationResultFlowProvider;
  }

  @Override
  public MezuHandleSendWhatsAppTemplatesResponse get() {
    // Builds a new handler on each call; this factory caches nothing.
    return newInstance(creationResultFlowProvider.get());
  }

  public static MezuHandleSendWhatsAppTemplatesResponse_Factory create(Provider<ExternalConversationCreationResultFlow> creationResultFlowProvider) {
    return new MezuHandleSendWhatsAppTemplatesResponse_Factory(creationResultFlowProvider);
  }

  // Direct construction path for callers that already hold the flow.
  public static MezuHandleSendWhatsAppTemplatesResponse newInstance(ExternalConversationCreationResultFlow creationResultFlow) {
    return new MezuHandleSendWhatsAppTemplatesResponse(creationResultFlow);
  }
}
