/*
 * Supplies the ExternalConversationAPI binding by passing a MezuExternalConversationAPI to
 * ExternalConversationCreationModule.providesExternalConversationCreationAPI. The component builds
 * the factory with create, handing over the module and a provider for the Mezu API. get resolves
 * that provider and routes the value through the static helper, which enforces a non-null result.
 * ScopeMetadata records no scope, so each get calls the module method again.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu.MezuExternalConversationAPI;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationAPI;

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
public final class ExternalConversationCreationModule_ProvidesExternalConversationCreationAPIFactory implements Factory<ExternalConversationAPI> {
  // Module instance supplied by the component; its method chooses which object backs the
  // interface.
  private final ExternalConversationCreationModule module;

  // Resolved on each get, not at construction, so the factory can be built before the Mezu API is
  // available.
  private final Provider<MezuExternalConversationAPI> mezuExternalConversationAPIProvider;

  private ExternalConversationCreationModule_ProvidesExternalConversationCreationAPIFactory(ExternalConversationCreationModule module, Provider<MezuExternalConversationAPI> mezuExternalConversationAPIProvider) {
    this.module = module;
    this.mezuExternalConversationAPIProvider = mezuExternalConversationAPIProvider;
  }

  @Override
  public ExternalConversationAPI get() {
    // The Mezu API is resolved before the module method runs, so a failure in that provider
    // surfaces here.
    return providesExternalConversationCreationAPI(module, mezuExternalConversationAPIProvider.get());
  }

  public static ExternalConversationCreationModule_ProvidesExternalConversationCreationAPIFactory create(ExternalConversationCreationModule module, Provider<MezuExternalConversationAPI> mezuExternalConversationAPIProvider) {
    return new ExternalConversationCreationModule_ProvidesExternalConversationCreationAPIFactory(module, mezuExternalConversationAPIProvider);
  }

  public static ExternalConversationAPI providesExternalConversationCreationAPI(ExternalConversationCreationModule instance, MezuExternalConversationAPI mezuExternalConversationAPI) {
    // A null from the module method triggers a NullPointerException instead of producing a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalConversationCreationAPI(mezuExternalConversationAPI));
  }
}
