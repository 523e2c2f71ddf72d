/*
 * Supplies ExternalConversationCreationBotsDataSource from
 * ExternalConversationCreationModule.providesExternalConversationCreationBotsDataSource, which
 * takes no arguments. create stores the module, get forwards to the static helper, and the helper
 * rejects null. ScopeMetadata records the Singleton scope, but the factory itself caches nothing:
 * each get calls the module again. Sharing a single instance is left to the component that wraps
 * this factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationCreationBotsDataSource;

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
public final class ExternalConversationCreationModule_ProvidesExternalConversationCreationBotsDataSourceFactory implements Factory<ExternalConversationCreationBotsDataSource> {
  // The only state the factory keeps; the data source needs nothing from other bindings.
  private final ExternalConversationCreationModule module;

  private ExternalConversationCreationModule_ProvidesExternalConversationCreationBotsDataSourceFactory(ExternalConversationCreationModule module) {
    this.module = module;
  }

  @Override
  public ExternalConversationCreationBotsDataSource get() {
    // No provider calls are needed here, so get reaches the module method directly.
    return providesExternalConversationCreationBotsDataSource(module);
  }

  public static ExternalConversationCreationModule_ProvidesExternalConversationCreationBotsDataSourceFactory create(ExternalConversationCreationModule module) {
    return new ExternalConversationCreationModule_ProvidesExternalConversationCreationBotsDataSourceFactory(module);
  }

  public static ExternalConversationCreationBotsDataSource providesExternalConversationCreationBotsDataSource(ExternalConversationCreationModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalConversationCreationBotsDataSource());
  }
}
