/*
 * Supplies ExternalConversationNewConversationsFlow by calling
 * ExternalConversationCreationModule.providesExternalConversationNewConversationsFlow without
 * arguments. The component passes the module to create; get hands it to the static helper, which
 * checks the result for null. Although ScopeMetadata names Singleton, this class keeps no instance
 * and calls the module on each get, leaving single-instance behaviour to the component's wrapper.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationNewConversationsFlow;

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
public final class ExternalConversationCreationModule_ProvidesExternalConversationNewConversationsFlowFactory implements Factory<ExternalConversationNewConversationsFlow> {
  // The module is the factory's sole state; the flow has no injected dependencies.
  private final ExternalConversationCreationModule module;

  private ExternalConversationCreationModule_ProvidesExternalConversationNewConversationsFlowFactory(ExternalConversationCreationModule module) {
    this.module = module;
  }

  @Override
  public ExternalConversationNewConversationsFlow get() {
    // Delegates straight to the static helper, so get and the helper always produce the same
    // result for the same module.
    return providesExternalConversationNewConversationsFlow(module);
  }

  public static ExternalConversationCreationModule_ProvidesExternalConversationNewConversationsFlowFactory create(ExternalConversationCreationModule module) {
    return new ExternalConversationCreationModule_ProvidesExternalConversationNewConversationsFlowFactory(module);
  }

  public static ExternalConversationNewConversationsFlow providesExternalConversationNewConversationsFlow(ExternalConversationCreationModule instance) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalConversationNewConversationsFlow());
  }
}
