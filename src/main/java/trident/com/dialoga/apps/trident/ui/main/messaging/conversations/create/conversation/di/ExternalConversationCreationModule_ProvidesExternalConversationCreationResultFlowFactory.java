/*
 * Supplies ExternalConversationCreationResultFlow through
 * ExternalConversationCreationModule.providesExternalConversationCreationResultFlow, a method with
 * no parameters. create captures the module, get delegates to the static helper, and the helper
 * refuses a null result. The Singleton scope is only recorded in ScopeMetadata; every get still
 * reaches the module method, so one shared flow depends on the component's scoping wrapper.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationResultFlow;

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
public final class ExternalConversationCreationModule_ProvidesExternalConversationCreationResultFlowFactory implements Factory<ExternalConversationCreationResultFlow> {
  // Held so that get can invoke the module method whenever the flow is requested.
  private final ExternalConversationCreationModule module;

  private ExternalConversationCreationModule_ProvidesExternalConversationCreationResultFlowFactory(ExternalConversationCreationModule module) {
    this.module = module;
  }

  @Override
  public ExternalConversationCreationResultFlow get() {
    // No dependencies are resolved first, so the only failure point is the module method or the
    // null check.
    return providesExternalConversationCreationResultFlow(module);
  }

  public static ExternalConversationCreationModule_ProvidesExternalConversationCreationResultFlowFactory create(ExternalConversationCreationModule module) {
    return new ExternalConversationCreationModule_ProvidesExternalConversationCreationResultFlowFactory(module);
  }

  public static ExternalConversationCreationResultFlow providesExternalConversationCreationResultFlow(ExternalConversationCreationModule instance) {
    // A null flow from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalConversationCreationResultFlow());
  }
}
