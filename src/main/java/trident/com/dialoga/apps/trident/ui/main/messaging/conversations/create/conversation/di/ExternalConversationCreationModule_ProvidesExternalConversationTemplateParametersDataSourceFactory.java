/*
 * Supplies ExternalConversationTemplateParametersDataSource via
 * ExternalConversationCreationModule.providesExternalConversationTemplateParametersDataSource,
 * which needs no inputs. create stores the module, and get passes it to the static helper, which
 * guards against a null result. The Singleton scope appears only in ScopeMetadata; the factory
 * keeps nothing between calls, so each get runs the module method again unless the component wraps
 * the factory to hold one instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.service.ExternalConversationTemplateParametersDataSource;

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
public final class ExternalConversationCreationModule_ProvidesExternalConversationTemplateParametersDataSourceFactory implements Factory<ExternalConversationTemplateParametersDataSource> {
  // Only state kept; the data source draws on no other bindings.
  private final ExternalConversationCreationModule module;

  private ExternalConversationCreationModule_ProvidesExternalConversationTemplateParametersDataSourceFactory(ExternalConversationCreationModule module) {
    this.module = module;
  }

  @Override
  public ExternalConversationTemplateParametersDataSource get() {
    // Nothing is resolved before the module call, so the module method and the null check are the
    // only steps that can fail.
    return providesExternalConversationTemplateParametersDataSource(module);
  }

  public static ExternalConversationCreationModule_ProvidesExternalConversationTemplateParametersDataSourceFactory create(ExternalConversationCreationModule module) {
    return new ExternalConversationCreationModule_ProvidesExternalConversationTemplateParametersDataSourceFactory(module);
  }

  public static ExternalConversationTemplateParametersDataSource providesExternalConversationTemplateParametersDataSource(ExternalConversationCreationModule instance) {
    // A null result from the module causes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalConversationTemplateParametersDataSource());
  }
}
