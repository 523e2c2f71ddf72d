/*
 * Supplies the ShowTranscriptionsDataSource by calling
 * CallTranscriptionsModule.providesShowTranscriptionsDataSource, which takes no dependencies. The
 * binding is marked Singleton, so within a component it is reused; this factory alone creates one
 * per get.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.datasources.ShowTranscriptionsDataSource;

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
public final class CallTranscriptionsModule_ProvidesShowTranscriptionsDataSourceFactory implements Factory<ShowTranscriptionsDataSource> {
  // The module is the only state; with no providers, get depends on nothing but the module method.
  private final CallTranscriptionsModule module;

  private CallTranscriptionsModule_ProvidesShowTranscriptionsDataSourceFactory(CallTranscriptionsModule module) {
    this.module = module;
  }

  @Override
  public ShowTranscriptionsDataSource get() {
    return providesShowTranscriptionsDataSource(module);
  }

  public static CallTranscriptionsModule_ProvidesShowTranscriptionsDataSourceFactory create(CallTranscriptionsModule module) {
    return new CallTranscriptionsModule_ProvidesShowTranscriptionsDataSourceFactory(module);
  }

  public static ShowTranscriptionsDataSource providesShowTranscriptionsDataSource(CallTranscriptionsModule instance) {
    // A null from the module raises an error before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesShowTranscriptionsDataSource());
  }
}
