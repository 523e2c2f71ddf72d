/*
 * Exposes the in-memory transcriptions store as a CallTranscriptionsWriter via
 * CallTranscriptionsModule.providesCallTranscriptionsWriter. Like the data-source factory, it
 * takes an InMemoryCallTranscriptionsDataSource provider, so the writer and the reader can be
 * backed by the same object when that provider is scoped. Each get resolves the store, calls the
 * module, and checks the result for null.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.data.inmemory.InMemoryCallTranscriptionsDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.services.CallTranscriptionsWriter;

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
public final class CallTranscriptionsModule_ProvidesCallTranscriptionsWriterFactory implements Factory<CallTranscriptionsWriter> {
  private final CallTranscriptionsModule module;

  private final Provider<InMemoryCallTranscriptionsDataSource> inMemoryProvider;

  private CallTranscriptionsModule_ProvidesCallTranscriptionsWriterFactory(CallTranscriptionsModule module, Provider<InMemoryCallTranscriptionsDataSource> inMemoryProvider) {
    this.module = module;
    this.inMemoryProvider = inMemoryProvider;
  }

  @Override
  public CallTranscriptionsWriter get() {
    // The store is resolved per call. This factory holds no writer of its own, so repeated gets
    // return whatever the module makes of the provided store.
    return providesCallTranscriptionsWriter(module, inMemoryProvider.get());
  }

  public static CallTranscriptionsModule_ProvidesCallTranscriptionsWriterFactory create(CallTranscriptionsModule module, Provider<InMemoryCallTranscriptionsDataSource> inMemoryProvider) {
    return new CallTranscriptionsModule_ProvidesCallTranscriptionsWriterFactory(module, inMemoryProvider);
  }

  public static CallTranscriptionsWriter providesCallTranscriptionsWriter(CallTranscriptionsModule instance, InMemoryCallTranscriptionsDataSource inMemory) {
    // A null from the module raises an error instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCallTranscriptionsWriter(inMemory));
  }
}
