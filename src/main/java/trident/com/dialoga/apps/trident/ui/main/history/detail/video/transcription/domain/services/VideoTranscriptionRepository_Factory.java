/*
 * Dagger Factory that builds a VideoTranscriptionRepository on top of the data source binding:
 * get() resolves the provider and passes the result to newInstance, which calls the repository
 * constructor.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.domain.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class VideoTranscriptionRepository_Factory implements Factory<VideoTranscriptionRepository> {
  // Supplies the data source given to each repository; the field name says remote, but any binding
  // of VideoTranscriptionDataSource is accepted.
  private final Provider<VideoTranscriptionDataSource> remoteVideoTranscriptionDataSourceProvider;

  private VideoTranscriptionRepository_Factory(Provider<VideoTranscriptionDataSource> remoteVideoTranscriptionDataSourceProvider) {
    this.remoteVideoTranscriptionDataSourceProvider = remoteVideoTranscriptionDataSourceProvider;
  }

  @Override
  public VideoTranscriptionRepository get() {
    // A new repository is built on every call; any sharing comes from the component's scoping, not
    // from this class.
    return newInstance(remoteVideoTranscriptionDataSourceProvider.get());
  }

  public static VideoTranscriptionRepository_Factory create(Provider<VideoTranscriptionDataSource> remoteVideoTranscriptionDataSourceProvider) {
    return new VideoTranscriptionRepository_Factory(remoteVideoTranscriptionDataSourceProvider);
  }

  public static VideoTranscriptionRepository newInstance(VideoTranscriptionDataSource remoteVideoTranscriptionDataSource) {
    return new VideoTranscriptionRepository(remoteVideoTranscriptionDataSource);
  }
}
