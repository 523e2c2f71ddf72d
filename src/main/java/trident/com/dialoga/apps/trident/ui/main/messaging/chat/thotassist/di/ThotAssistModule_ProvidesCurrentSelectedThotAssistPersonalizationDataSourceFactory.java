package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.datasources.CurrentSelectedThotAssistPersonalizationDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class ThotAssistModule_ProvidesCurrentSelectedThotAssistPersonalizationDataSourceFactory implements Factory<CurrentSelectedThotAssistPersonalizationDataSource> {
  private final ThotAssistModule module;

  private ThotAssistModule_ProvidesCurrentSelectedThotAssistPersonalizationDataSourceFactory(ThotAssistModule module) {
    this.module = module;
  }

  @Override
  public CurrentSelectedThotAssistPersonalizationDataSource get() {
    return providesCurrentSelectedThotAssistPersonalizationDataSource(module);
  }

  public static ThotAssistModule_ProvidesCurrentSelectedThotAssistPersonalizationDataSourceFactory create(ThotAssistModule module) {
    return new ThotAssistModule_ProvidesCurrentSelectedThotAssistPersonalizationDataSourceFactory(module);
  }

  public static CurrentSelectedThotAssistPersonalizationDataSource providesCurrentSelectedThotAssistPersonalizationDataSource(ThotAssistModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentSelectedThotAssistPersonalizationDataSource());
  }
}
