package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences.SharedPreferencesVideoCallLanguagesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesSharedPreferencesVideoCallLanguagesDataSourceFactory implements Factory<SharedPreferencesVideoCallLanguagesDataSource> {
  private final VideoCallModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private VideoCallModule_ProvidesSharedPreferencesVideoCallLanguagesDataSourceFactory(VideoCallModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesVideoCallLanguagesDataSource get() {
    return providesSharedPreferencesVideoCallLanguagesDataSource(module, sharedPreferencesProvider.get());
  }

  public static VideoCallModule_ProvidesSharedPreferencesVideoCallLanguagesDataSourceFactory create(VideoCallModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new VideoCallModule_ProvidesSharedPreferencesVideoCallLanguagesDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesVideoCallLanguagesDataSource providesSharedPreferencesVideoCallLanguagesDataSource(VideoCallModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesVideoCallLanguagesDataSource(sharedPreferences));
  }
}
