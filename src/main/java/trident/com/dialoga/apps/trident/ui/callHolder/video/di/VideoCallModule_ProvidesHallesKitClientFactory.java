package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import android.content.Context;
import app.dialoga.io.hallesKit.HallesKitClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoCallModule_ProvidesHallesKitClientFactory implements Factory<HallesKitClient> {
  private final VideoCallModule module;

  private final Provider<Context> contextProvider;

  private VideoCallModule_ProvidesHallesKitClientFactory(VideoCallModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HallesKitClient get() {
    return providesHallesKitClient(module, contextProvider.get());
  }

  public static VideoCallModule_ProvidesHallesKitClientFactory create(VideoCallModule module, Provider<Context> contextProvider) {
    return new VideoCallModule_ProvidesHallesKitClientFactory(module, contextProvider);
  }

  public static HallesKitClient providesHallesKitClient(VideoCallModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesHallesKitClient(context));
  }
}
