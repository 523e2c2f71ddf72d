/*
 * Produces a LocalDisclaimerDataSource by passing a SharedPreferences from its provider to
 * providesLocalDisclaimerDataSource on LoginModule. This has the same form as the disclaimer
 * accept-state factory but calls a different module method, so the two data sources are built
 * separately even when they share the same preferences. Each get() fetches the preferences again
 * and calls the module again, and the static method applies the non-null rule on both routes.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource;

/**
 * A {@link Factory} for the local disclaimer data source provided by LoginModule.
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
public final class LoginModule_ProvidesLocalDisclaimerDataSourceFactory implements Factory<LocalDisclaimerDataSource> {
  private final LoginModule module;

  // Looked up on every get(), never cached by this factory.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private LoginModule_ProvidesLocalDisclaimerDataSourceFactory(LoginModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalDisclaimerDataSource get() {
    // The preferences are resolved first because they are the only input to the module call.
    return providesLocalDisclaimerDataSource(module, sharedPreferencesProvider.get());
  }

  public static LoginModule_ProvidesLocalDisclaimerDataSourceFactory create(LoginModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginModule_ProvidesLocalDisclaimerDataSourceFactory(module, sharedPreferencesProvider);
  }

  public static LocalDisclaimerDataSource providesLocalDisclaimerDataSource(LoginModule instance, SharedPreferences sharedPreferences) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalDisclaimerDataSource(sharedPreferences));
  }
}
