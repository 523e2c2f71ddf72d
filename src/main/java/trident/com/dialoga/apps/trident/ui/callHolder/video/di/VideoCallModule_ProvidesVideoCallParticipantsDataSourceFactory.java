package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.VideoCallParticipantsDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesVideoCallParticipantsDataSourceFactory implements Factory<VideoCallParticipantsDataSource> {
  private final VideoCallModule module;

  private VideoCallModule_ProvidesVideoCallParticipantsDataSourceFactory(VideoCallModule module) {
    this.module = module;
  }

  @Override
  public VideoCallParticipantsDataSource get() {
    return providesVideoCallParticipantsDataSource(module);
  }

  public static VideoCallModule_ProvidesVideoCallParticipantsDataSourceFactory create(VideoCallModule module) {
    return new VideoCallModule_ProvidesVideoCallParticipantsDataSourceFactory(module);
  }

  public static VideoCallParticipantsDataSource providesVideoCallParticipantsDataSource(VideoCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVideoCallParticipantsDataSource());
  }
}
