package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallClosedHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.VideoCallClosedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesHallesCallClosedHandlerFactory implements Factory<HallesCallClosedHandler> {
  private final VideoCallModule module;

  private final Provider<VideoCallClosedUseCase> videoCallClosedUseCaseProvider;

  private VideoCallModule_ProvidesHallesCallClosedHandlerFactory(VideoCallModule module, Provider<VideoCallClosedUseCase> videoCallClosedUseCaseProvider) {
    this.module = module;
    this.videoCallClosedUseCaseProvider = videoCallClosedUseCaseProvider;
  }

  @Override
  public HallesCallClosedHandler get() {
    return providesHallesCallClosedHandler(module, videoCallClosedUseCaseProvider.get());
  }

  public static VideoCallModule_ProvidesHallesCallClosedHandlerFactory create(VideoCallModule module, Provider<VideoCallClosedUseCase> videoCallClosedUseCaseProvider) {
    return new VideoCallModule_ProvidesHallesCallClosedHandlerFactory(module, videoCallClosedUseCaseProvider);
  }

  public static HallesCallClosedHandler providesHallesCallClosedHandler(VideoCallModule instance, VideoCallClosedUseCase videoCallClosedUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesHallesCallClosedHandler(videoCallClosedUseCase));
  }
}
