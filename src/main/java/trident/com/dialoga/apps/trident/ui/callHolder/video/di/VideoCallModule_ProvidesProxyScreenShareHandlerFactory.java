package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy.ProxyScreenShareHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesProxyScreenShareHandlerFactory implements Factory<ProxyScreenShareHandler> {
  private final VideoCallModule module;

  private VideoCallModule_ProvidesProxyScreenShareHandlerFactory(VideoCallModule module) {
    this.module = module;
  }

  @Override
  public ProxyScreenShareHandler get() {
    return providesProxyScreenShareHandler(module);
  }

  public static VideoCallModule_ProvidesProxyScreenShareHandlerFactory create(VideoCallModule module) {
    return new VideoCallModule_ProvidesProxyScreenShareHandlerFactory(module);
  }

  public static ProxyScreenShareHandler providesProxyScreenShareHandler(VideoCallModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesProxyScreenShareHandler());
  }
}
