package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.halles.HallesVideoCallTranscriptionLanguagesAPI;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallTranscriptionLanguagesAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesVideoCallTranscriptionLanguagesAPIFactory implements Factory<VideoCallTranscriptionLanguagesAPI> {
  private final VideoCallModule module;

  private final Provider<HallesVideoCallTranscriptionLanguagesAPI> apiProvider;

  private VideoCallModule_ProvidesVideoCallTranscriptionLanguagesAPIFactory(VideoCallModule module, Provider<HallesVideoCallTranscriptionLanguagesAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public VideoCallTranscriptionLanguagesAPI get() {
    return providesVideoCallTranscriptionLanguagesAPI(module, apiProvider.get());
  }

  public static VideoCallModule_ProvidesVideoCallTranscriptionLanguagesAPIFactory create(VideoCallModule module, Provider<HallesVideoCallTranscriptionLanguagesAPI> apiProvider) {
    return new VideoCallModule_ProvidesVideoCallTranscriptionLanguagesAPIFactory(module, apiProvider);
  }

  public static VideoCallTranscriptionLanguagesAPI providesVideoCallTranscriptionLanguagesAPI(VideoCallModule instance, HallesVideoCallTranscriptionLanguagesAPI api) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoCallTranscriptionLanguagesAPI(api));
  }
}
