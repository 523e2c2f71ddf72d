/*
 * Dagger Factory for GetVideoTranscriptionUseCase, the layer above the repository: get() asks the
 * repository provider for an instance and wraps it in a new use case through newInstance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services.VideoTranscriptionRepository;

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
public final class GetVideoTranscriptionUseCase_Factory implements Factory<GetVideoTranscriptionUseCase> {
  private final Provider<VideoTranscriptionRepository> repositoryProvider;

  private GetVideoTranscriptionUseCase_Factory(Provider<VideoTranscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVideoTranscriptionUseCase get() {
    // Each call constructs a new use case; whether the repository it receives is shared depends on
    // how that binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetVideoTranscriptionUseCase_Factory create(Provider<VideoTranscriptionRepository> repositoryProvider) {
    return new GetVideoTranscriptionUseCase_Factory(repositoryProvider);
  }

  // Static so the same construction path can be used by code that holds a repository but no
  // Factory instance.
  public static GetVideoTranscriptionUseCase newInstance(VideoTranscriptionRepository repository) {
    return new GetVideoTranscriptionUseCase(repository);
  }
}
