package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.CurrentVideoCallSelectedLanguagesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesCurrentVideoCallSelectedLanguagesDataSourceFactory implements Factory<CurrentVideoCallSelectedLanguagesDataSource> {
  private final VideoCallModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private VideoCallModule_ProvidesCurrentVideoCallSelectedLanguagesDataSourceFactory(VideoCallModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public CurrentVideoCallSelectedLanguagesDataSource get() {
    return providesCurrentVideoCallSelectedLanguagesDataSource(module, sharedPreferencesProvider.get(), tridentScopeProvider.get());
  }

  public static VideoCallModule_ProvidesCurrentVideoCallSelectedLanguagesDataSourceFactory create(VideoCallModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TridentScope> tridentScopeProvider) {
    return new VideoCallModule_ProvidesCurrentVideoCallSelectedLanguagesDataSourceFactory(module, sharedPreferencesProvider, tridentScopeProvider);
  }

  public static CurrentVideoCallSelectedLanguagesDataSource providesCurrentVideoCallSelectedLanguagesDataSource(VideoCallModule instance, SharedPreferences sharedPreferences, TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrentVideoCallSelectedLanguagesDataSource(sharedPreferences, tridentScope));
  }
}
