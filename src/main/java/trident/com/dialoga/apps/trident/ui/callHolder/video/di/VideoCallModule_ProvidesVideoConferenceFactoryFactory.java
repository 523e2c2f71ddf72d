package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles.HallesVideoConferenceFactory;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoConferenceFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesVideoConferenceFactoryFactory implements Factory<VideoConferenceFactory> {
  private final VideoCallModule module;

  private final Provider<HallesVideoConferenceFactory> factoryProvider;

  private VideoCallModule_ProvidesVideoConferenceFactoryFactory(VideoCallModule module, Provider<HallesVideoConferenceFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VideoConferenceFactory get() {
    return providesVideoConferenceFactory(module, factoryProvider.get());
  }

  public static VideoCallModule_ProvidesVideoConferenceFactoryFactory create(VideoCallModule module, Provider<HallesVideoConferenceFactory> factoryProvider) {
    return new VideoCallModule_ProvidesVideoConferenceFactoryFactory(module, factoryProvider);
  }

  public static VideoConferenceFactory providesVideoConferenceFactory(VideoCallModule instance, HallesVideoConferenceFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoConferenceFactory(factory));
  }
}
