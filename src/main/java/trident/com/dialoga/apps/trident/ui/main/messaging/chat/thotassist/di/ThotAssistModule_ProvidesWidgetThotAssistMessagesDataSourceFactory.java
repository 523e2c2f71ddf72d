package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource.WidgetThotAssistMessagesDataSource;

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
public final class ThotAssistModule_ProvidesWidgetThotAssistMessagesDataSourceFactory implements Factory<WidgetThotAssistMessagesDataSource> {
  private final ThotAssistModule module;

  private ThotAssistModule_ProvidesWidgetThotAssistMessagesDataSourceFactory(ThotAssistModule module) {
    this.module = module;
  }

  @Override
  public WidgetThotAssistMessagesDataSource get() {
    return providesWidgetThotAssistMessagesDataSource(module);
  }

  public static ThotAssistModule_ProvidesWidgetThotAssistMessagesDataSourceFactory create(ThotAssistModule module) {
    return new ThotAssistModule_ProvidesWidgetThotAssistMessagesDataSourceFactory(module);
  }

  public static WidgetThotAssistMessagesDataSource providesWidgetThotAssistMessagesDataSource(ThotAssistModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetThotAssistMessagesDataSource());
  }
}
