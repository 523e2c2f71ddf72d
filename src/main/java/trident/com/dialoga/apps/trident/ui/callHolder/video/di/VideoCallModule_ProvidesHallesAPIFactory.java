package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.MezuHallesAPI;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesHallesAPIFactory implements Factory<HallesAPI> {
  private final VideoCallModule module;

  private final Provider<MezuHallesAPI> apiProvider;

  private VideoCallModule_ProvidesHallesAPIFactory(VideoCallModule module, Provider<MezuHallesAPI> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public HallesAPI get() {
    return providesHallesAPI(module, apiProvider.get());
  }

  public static VideoCallModule_ProvidesHallesAPIFactory create(VideoCallModule module, Provider<MezuHallesAPI> apiProvider) {
    return new VideoCallModule_ProvidesHallesAPIFactory(module, apiProvider);
  }

  public static HallesAPI providesHallesAPI(VideoCallModule instance, MezuHallesAPI api) {
    return Preconditions.checkNotNullFromProvides(instance.providesHallesAPI(api));
  }
}
