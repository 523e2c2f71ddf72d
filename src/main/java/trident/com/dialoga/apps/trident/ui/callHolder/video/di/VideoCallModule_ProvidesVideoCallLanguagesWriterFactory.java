package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences.SharedPreferencesVideoCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallLanguagesWriter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesVideoCallLanguagesWriterFactory implements Factory<VideoCallLanguagesWriter> {
  private final VideoCallModule module;

  private final Provider<SharedPreferencesVideoCallLanguagesDataSource> storedProvider;

  private final Provider<InMemoryVideoCallLanguagesDataSource> inMemoryProvider;

  private VideoCallModule_ProvidesVideoCallLanguagesWriterFactory(VideoCallModule module, Provider<SharedPreferencesVideoCallLanguagesDataSource> storedProvider, Provider<InMemoryVideoCallLanguagesDataSource> inMemoryProvider) {
    this.module = module;
    this.storedProvider = storedProvider;
    this.inMemoryProvider = inMemoryProvider;
  }

  @Override
  public VideoCallLanguagesWriter get() {
    return providesVideoCallLanguagesWriter(module, storedProvider.get(), inMemoryProvider.get());
  }

  public static VideoCallModule_ProvidesVideoCallLanguagesWriterFactory create(VideoCallModule module, Provider<SharedPreferencesVideoCallLanguagesDataSource> storedProvider, Provider<InMemoryVideoCallLanguagesDataSource> inMemoryProvider) {
    return new VideoCallModule_ProvidesVideoCallLanguagesWriterFactory(module, storedProvider, inMemoryProvider);
  }

  public static VideoCallLanguagesWriter providesVideoCallLanguagesWriter(VideoCallModule instance, SharedPreferencesVideoCallLanguagesDataSource stored, InMemoryVideoCallLanguagesDataSource inMemory) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoCallLanguagesWriter(stored, inMemory));
  }
}
