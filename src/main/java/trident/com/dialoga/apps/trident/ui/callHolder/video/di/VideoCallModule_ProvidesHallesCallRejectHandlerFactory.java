package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu.HallesCallRejectHandler;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.HallesVideoCallDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesHallesCallRejectHandlerFactory implements Factory<HallesCallRejectHandler> {
  private final VideoCallModule module;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<HallesVideoCallDataSource> videoCallDataSourceProvider;

  private VideoCallModule_ProvidesHallesCallRejectHandlerFactory(VideoCallModule module, Provider<UserDataSource> userDataSourceProvider, Provider<HallesVideoCallDataSource> videoCallDataSourceProvider) {
    this.module = module;
    this.userDataSourceProvider = userDataSourceProvider;
    this.videoCallDataSourceProvider = videoCallDataSourceProvider;
  }

  @Override
  public HallesCallRejectHandler get() {
    return providesHallesCallRejectHandler(module, userDataSourceProvider.get(), videoCallDataSourceProvider.get());
  }

  public static VideoCallModule_ProvidesHallesCallRejectHandlerFactory create(VideoCallModule module, Provider<UserDataSource> userDataSourceProvider, Provider<HallesVideoCallDataSource> videoCallDataSourceProvider) {
    return new VideoCallModule_ProvidesHallesCallRejectHandlerFactory(module, userDataSourceProvider, videoCallDataSourceProvider);
  }

  public static HallesCallRejectHandler providesHallesCallRejectHandler(VideoCallModule instance, UserDataSource userDataSource, HallesVideoCallDataSource videoCallDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesHallesCallRejectHandler(userDataSource, videoCallDataSource));
  }
}
