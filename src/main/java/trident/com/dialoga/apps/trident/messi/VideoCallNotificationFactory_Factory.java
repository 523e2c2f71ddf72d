package trident.com.dialoga.apps.trident.messi;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for VideoCallNotificationFactory; the component calls get() for an instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VideoCallNotificationFactory_Factory implements Factory<VideoCallNotificationFactory> {
  private final Provider<Context> appContextProvider;

  public VideoCallNotificationFactory_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VideoCallNotificationFactory get() {
    return newInstance(appContextProvider.get());
  }

  public static VideoCallNotificationFactory_Factory create(Provider<Context> appContextProvider) {
    return new VideoCallNotificationFactory_Factory(appContextProvider);
  }

  public static VideoCallNotificationFactory newInstance(Context appContext) {
    return new VideoCallNotificationFactory(appContext);
  }
}
