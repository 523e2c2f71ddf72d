/*
 * Creates the InMemoryCallTranscriptionsDataSource from a TridentScope via
 * CallTranscriptionsModule.providesInMemoryCallTranscriptionsDataSource. The Singleton scope
 * metadata marks the binding as one per component. get itself builds a new store each time, so the
 * single instance comes from the component's caching around this factory.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory.InMemoryCallTranscriptionsDataSource;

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
public final class CallTranscriptionsModule_ProvidesInMemoryCallTranscriptionsDataSourceFactory implements Factory<InMemoryCallTranscriptionsDataSource> {
  private final CallTranscriptionsModule module;

  private final Provider<TridentScope> tridentScopeProvider;

  private CallTranscriptionsModule_ProvidesInMemoryCallTranscriptionsDataSourceFactory(CallTranscriptionsModule module, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public InMemoryCallTranscriptionsDataSource get() {
    // TridentScope is resolved on each get and handed to the module; calling get directly bypasses
    // the singleton caching and yields a separate store.
    return providesInMemoryCallTranscriptionsDataSource(module, tridentScopeProvider.get());
  }

  public static CallTranscriptionsModule_ProvidesInMemoryCallTranscriptionsDataSourceFactory create(CallTranscriptionsModule module, Provider<TridentScope> tridentScopeProvider) {
    return new CallTranscriptionsModule_ProvidesInMemoryCallTranscriptionsDataSourceFactory(module, tridentScopeProvider);
  }

  public static InMemoryCallTranscriptionsDataSource providesInMemoryCallTranscriptionsDataSource(CallTranscriptionsModule instance, TridentScope tridentScope) {
    // A null from the module raises an error rather than producing a null store.
    return Preconditions.checkNotNullFromProvides(instance.providesInMemoryCallTranscriptionsDataSource(tridentScope));
  }
}
