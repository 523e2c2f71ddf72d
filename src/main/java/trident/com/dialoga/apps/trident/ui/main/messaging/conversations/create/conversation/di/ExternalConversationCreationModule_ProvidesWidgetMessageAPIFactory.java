package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPIComposite;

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
public final class ExternalConversationCreationModule_ProvidesWidgetMessageAPIFactory implements Factory<WidgetMessageAPI> {
  private final ExternalConversationCreationModule module;

  private final Provider<WidgetMessageAPIComposite> widgetMessageAPICompositeProvider;

  private ExternalConversationCreationModule_ProvidesWidgetMessageAPIFactory(ExternalConversationCreationModule module, Provider<WidgetMessageAPIComposite> widgetMessageAPICompositeProvider) {
    this.module = module;
    this.widgetMessageAPICompositeProvider = widgetMessageAPICompositeProvider;
  }

  @Override
  public WidgetMessageAPI get() {
    return providesWidgetMessageAPI(module, widgetMessageAPICompositeProvider.get());
  }

  public static ExternalConversationCreationModule_ProvidesWidgetMessageAPIFactory create(ExternalConversationCreationModule module, Provider<WidgetMessageAPIComposite> widgetMessageAPICompositeProvider) {
    return new ExternalConversationCreationModule_ProvidesWidgetMessageAPIFactory(module, widgetMessageAPICompositeProvider);
  }

  public static WidgetMessageAPI providesWidgetMessageAPI(ExternalConversationCreationModule instance, WidgetMessageAPIComposite widgetMessageAPIComposite) {
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetMessageAPI(widgetMessageAPIComposite));
  }
}
