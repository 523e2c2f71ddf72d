/*
 * Supplies a SharedPreferencesCallLanguagesDataSource by passing SharedPreferences to
 * CallLanguagesModule.providesSharedPreferencesCallLanguagesDataSource. It sits at the base of the
 * language-source chain in this package: its product feeds the in-memory source factory and the
 * CallLanguagesWriter factory. get resolves SharedPreferences and calls the static method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.language.data.local.sharedpreferences.SharedPreferencesCallLanguagesDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesSharedPreferencesCallLanguagesDataSourceFactory implements Factory<SharedPreferencesCallLanguagesDataSource> {
  private final CallLanguagesModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CallLanguagesModule_ProvidesSharedPreferencesCallLanguagesDataSourceFactory(CallLanguagesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesCallLanguagesDataSource get() {
    // The preferences instance is fetched on each call; since nothing is stored, each get asks the
    // module again, and this class does not handle sharing under the Singleton scope metadata.
    return providesSharedPreferencesCallLanguagesDataSource(module, sharedPreferencesProvider.get());
  }

  public static CallLanguagesModule_ProvidesSharedPreferencesCallLanguagesDataSourceFactory create(CallLanguagesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CallLanguagesModule_ProvidesSharedPreferencesCallLanguagesDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesCallLanguagesDataSource providesSharedPreferencesCallLanguagesDataSource(CallLanguagesModule instance, SharedPreferences sharedPreferences) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesCallLanguagesDataSource(sharedPreferences));
  }
}
