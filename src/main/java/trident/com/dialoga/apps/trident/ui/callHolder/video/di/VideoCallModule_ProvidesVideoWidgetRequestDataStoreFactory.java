package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoWidgetRequestDataStore;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesVideoWidgetRequestDataStoreFactory implements Factory<VideoWidgetRequestDataStore> {
  private final VideoCallModule module;

  private VideoCallModule_ProvidesVideoWidgetRequestDataStoreFactory(VideoCallModule module) {
    this.module = module;
  }

  @Override
  public VideoWidgetRequestDataStore get() {
    return providesVideoWidgetRequestDataStore(module);
  }

  public static VideoCallModule_ProvidesVideoWidgetRequestDataStoreFactory create(VideoCallModule module) {
    return new VideoCallModule_ProvidesVideoWidgetRequestDataStoreFactory(module);
  }

  public static VideoWidgetRequestDataStore providesVideoWidgetRequestDataStore(VideoCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoWidgetRequestDataStore());
  }
}
