/*
 * Builds ReceivedCurrentCallTranscriptionsUseCase objects for dependency injection from a provider
 * of CallTranscriptionsWriter. The constructor is private, so factories come only from create; get
 * fetches a writer and hands it to newInstance.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class ReceivedCurrentCallTranscriptionsUseCase_Factory implements Factory<ReceivedCurrentCallTranscriptionsUseCase> {
  private final Provider<CallTranscriptionsWriter> callTranscriptionsWriterProvider;

  private ReceivedCurrentCallTranscriptionsUseCase_Factory(Provider<CallTranscriptionsWriter> callTranscriptionsWriterProvider) {
    this.callTranscriptionsWriterProvider = callTranscriptionsWriterProvider;
  }

  @Override
  public ReceivedCurrentCallTranscriptionsUseCase get() {
    // A fresh writer is requested and a new use case is built on each call. Whether writers are
    // shared depends on the provider, not on this factory.
    return newInstance(callTranscriptionsWriterProvider.get());
  }

  public static ReceivedCurrentCallTranscriptionsUseCase_Factory create(Provider<CallTranscriptionsWriter> callTranscriptionsWriterProvider) {
    return new ReceivedCurrentCallTranscriptionsUseCase_Factory(callTranscriptionsWriterProvider);
  }

  // Builds the use case from a writer the caller already holds, skipping the provider.
  public static ReceivedCurrentCallTranscriptionsUseCase newInstance(CallTranscriptionsWriter callTranscriptionsWriter) {
    return new ReceivedCurrentCallTranscriptionsUseCase(callTranscriptionsWriter);
  }
}
