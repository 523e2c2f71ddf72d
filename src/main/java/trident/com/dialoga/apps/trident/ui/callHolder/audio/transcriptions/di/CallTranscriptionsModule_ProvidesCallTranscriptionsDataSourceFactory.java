/*
 * Exposes an InMemoryCallTranscriptionsDataSource as the CallTranscriptionsDataSource service by
 * passing it through CallTranscriptionsModule.providesCallTranscriptionsDataSource. The in-memory
 * type is also the input of the transcriptions writer factory and is marked Singleton where it is
 * built, so within one component readers and writers can share one store. Each get resolves the
 * store and calls the module, and a null result raises an error.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory.InMemoryCallTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsDataSource;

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
public final class CallTranscriptionsModule_ProvidesCallTranscriptionsDataSourceFactory implements Factory<CallTranscriptionsDataSource> {
  private final CallTranscriptionsModule module;

  private final Provider<InMemoryCallTranscriptionsDataSource> inMemoryProvider;

  private CallTranscriptionsModule_ProvidesCallTranscriptionsDataSourceFactory(CallTranscriptionsModule module, Provider<InMemoryCallTranscriptionsDataSource> inMemoryProvider) {
    this.module = module;
    this.inMemoryProvider = inMemoryProvider;
  }

  @Override
  public CallTranscriptionsDataSource get() {
    // No caching happens here: the provider decides whether the same in-memory store is returned
    // each time.
    return providesCallTranscriptionsDataSource(module, inMemoryProvider.get());
  }

  public static CallTranscriptionsModule_ProvidesCallTranscriptionsDataSourceFactory create(CallTranscriptionsModule module, Provider<InMemoryCallTranscriptionsDataSource> inMemoryProvider) {
    return new CallTranscriptionsModule_ProvidesCallTranscriptionsDataSourceFactory(module, inMemoryProvider);
  }

  public static CallTranscriptionsDataSource providesCallTranscriptionsDataSource(CallTranscriptionsModule instance, InMemoryCallTranscriptionsDataSource inMemory) {
    // Rejects a null result from the module method before it reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesCallTranscriptionsDataSource(inMemory));
  }
}
