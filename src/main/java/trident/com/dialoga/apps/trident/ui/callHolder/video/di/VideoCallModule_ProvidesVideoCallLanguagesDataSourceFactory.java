package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesVideoCallLanguagesDataSourceFactory implements Factory<VideoCallLanguagesDataSource> {
  private final VideoCallModule module;

  private final Provider<InMemoryVideoCallLanguagesDataSource> inMemoryProvider;

  private VideoCallModule_ProvidesVideoCallLanguagesDataSourceFactory(VideoCallModule module, Provider<InMemoryVideoCallLanguagesDataSource> inMemoryProvider) {
    this.module = module;
    this.inMemoryProvider = inMemoryProvider;
  }

  @Override
  public VideoCallLanguagesDataSource get() {
    return providesVideoCallLanguagesDataSource(module, inMemoryProvider.get());
  }

  public static VideoCallModule_ProvidesVideoCallLanguagesDataSourceFactory create(VideoCallModule module, Provider<InMemoryVideoCallLanguagesDataSource> inMemoryProvider) {
    return new VideoCallModule_ProvidesVideoCallLanguagesDataSourceFactory(module, inMemoryProvider);
  }

  public static VideoCallLanguagesDataSource providesVideoCallLanguagesDataSource(VideoCallModule instance, InMemoryVideoCallLanguagesDataSource inMemory) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoCallLanguagesDataSource(inMemory));
  }
}
