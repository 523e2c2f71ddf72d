package trident.com.dialoga.apps.trident.ui.callHolder.video.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.memory.InMemoryVideoCallLanguagesDataSource;
import trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.sharedpreferences.SharedPreferencesVideoCallLanguagesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoCallModule_ProvidesInMemoryVideoCallLanguagesDataSourceFactory implements Factory<InMemoryVideoCallLanguagesDataSource> {
  private final VideoCallModule module;

  private final Provider<SharedPreferencesVideoCallLanguagesDataSource> storedProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private VideoCallModule_ProvidesInMemoryVideoCallLanguagesDataSourceFactory(VideoCallModule module, Provider<SharedPreferencesVideoCallLanguagesDataSource> storedProvider, Provider<TridentScope> tridentScopeProvider) {
    this.module = module;
    this.storedProvider = storedProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public InMemoryVideoCallLanguagesDataSource get() {
    return providesInMemoryVideoCallLanguagesDataSource(module, storedProvider.get(), tridentScopeProvider.get());
  }

  public static VideoCallModule_ProvidesInMemoryVideoCallLanguagesDataSourceFactory create(VideoCallModule module, Provider<SharedPreferencesVideoCallLanguagesDataSource> storedProvider, Provider<TridentScope> tridentScopeProvider) {
    return new VideoCallModule_ProvidesInMemoryVideoCallLanguagesDataSourceFactory(module, storedProvider, tridentScopeProvider);
  }

  public static InMemoryVideoCallLanguagesDataSource providesInMemoryVideoCallLanguagesDataSource(VideoCallModule instance, SharedPreferencesVideoCallLanguagesDataSource stored, TridentScope tridentScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesInMemoryVideoCallLanguagesDataSource(stored, tridentScope));
  }
}
