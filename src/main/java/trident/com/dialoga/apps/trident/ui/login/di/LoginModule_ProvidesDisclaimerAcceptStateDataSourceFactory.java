/*
 * Builds the DisclaimerAcceptStateDataSource from a SharedPreferences supplied by its provider,
 * using providesDisclaimerAcceptStateDataSource on LoginModule. The factory holds the module and
 * the provider from create() onward. Each get() fetches SharedPreferences again and calls the
 * module again. The static method allows the same construction without a factory instance and
 * rejects a null result from the module.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.DisclaimerAcceptStateDataSource;

/**
 * A {@link Factory} for the disclaimer accept state data source provided by LoginModule.
 */
@ScopeMetadata
@QualifierMetadata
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
public final class LoginModule_ProvidesDisclaimerAcceptStateDataSourceFactory implements Factory<DisclaimerAcceptStateDataSource> {
  private final LoginModule module;

  // Read on every get(); this factory does not remember which SharedPreferences it received
  // before.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LoginModule_ProvidesDisclaimerAcceptStateDataSourceFactory(LoginModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DisclaimerAcceptStateDataSource get() {
    // SharedPreferences has to be resolved before the module runs because it is the only argument
    // that providesDisclaimerAcceptStateDataSource takes.
    return providesDisclaimerAcceptStateDataSource(module, sharedPreferencesProvider.get());
  }

  public static LoginModule_ProvidesDisclaimerAcceptStateDataSourceFactory create(LoginModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginModule_ProvidesDisclaimerAcceptStateDataSourceFactory(module, sharedPreferencesProvider);
  }

  // Shared by get() and by any caller that already has the preferences, so the null check applies
  // to both routes.
  public static DisclaimerAcceptStateDataSource providesDisclaimerAcceptStateDataSource(LoginModule instance, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException if the module returns null, so consumers of the binding can
    // rely on receiving a non-null data source.
    return Preconditions.checkNotNullFromProvides(instance.providesDisclaimerAcceptStateDataSource(sharedPreferences));
  }
}
